/*
 * Restart callback that redraws one file icon: it keeps the icon's name, path, directory flag,
 * stream provider and flags, and each call passes them back into FileBrowserKt.FileIcon with the
 * current composer.
 */
package app.browser;

import java.io.InputStream;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FileIconUpdate extends Lambda implements Function2 {
   public final Function0<InputStream> $streamProvider;

   public final boolean $isDirectory;

   public final String $path;

   public final String $name;

   public final int $$changed;

   public FileIconUpdate(
      String name, String path, boolean isDirectory, Function0<? extends InputStream> streamProvider, int changed
   ) {
      super(2);
      this.$name = name;
      this.$path = path;
      this.$isDirectory = isDirectory;
      this.$streamProvider = (Function0<InputStream>) streamProvider;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Number) obj2).intValue();
      // The incoming integer is read and ignored; the saved flags go out with their lowest bit
      // set, and since the saved flags are final every restart sends the same value.
      FileBrowserKt.FileIcon(
         this.$name, this.$path, this.$isDirectory, this.$streamProvider, composer, this.$$changed | 1
      );
      return Unit.INSTANCE;
   }
}
