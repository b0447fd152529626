/*
 * A shared, stateless one-argument predicate that is true only for regular files, used to keep
 * directories out of a file-tree walk whose lengths are summed.
 */
package app.vault;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsFileFilter extends Lambda implements Function1 {
   public static final IsFileFilter INSTANCE = new IsFileFilter();

   public IsFileFilter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      Intrinsics.checkNotNullParameter(file, "it");
      return file.isFile();
   }
}
