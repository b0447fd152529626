/*
 * Opens a FileInputStream on the path of the given VaultEntry; the caller owns the stream and must
 * close it. A missing or unreadable file raises FileNotFoundException, which sneakyThrow passes on
 * unwrapped.
 */
package ui.files.picker;

import app.media.VaultEntry;

import java.io.File;
import java.io.FileInputStream;

public final class OpenFileStreamFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final OpenFileStreamFunction INSTANCE = new OpenFileStreamFunction();

   public OpenFileStreamFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      try {
         VaultEntry entry = (VaultEntry) o;
         return new FileInputStream(new File(entry.path));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
