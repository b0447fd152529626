package ui.files.picker;

import s5.VaultEntry;

import java.io.File;
import java.io.FileInputStream;

/**
 * Opens a read stream for an entry's path; the caller must close it.
 */
public final class OpenFileStreamFunction extends s8.k_2 implements r8.l_2 {
   public static final OpenFileStreamFunction INSTANCE = new OpenFileStreamFunction();

   public OpenFileStreamFunction() {
      super(1);
   }

   @Override
   public final Object e0(Object o) {
      try {
         VaultEntry entry = (VaultEntry) o;
         return new FileInputStream(new File(entry.path));
      } catch (Throwable thrown) {
         // A checked exception such as FileNotFoundException reaches the caller unwrapped and
         // undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
