/*
 * Adapts Vault.toEntry to a one-argument Kotlin function so a sequence of files can be mapped to
 * vault entries, with null for files that toEntry rejects.
 */
package app.vault;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryMapper extends Lambda implements Function1 {
   public final Vault vault;

   public EntryMapper(Vault vault) {
      super(1);
      this.vault = vault;
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      Intrinsics.checkNotNullParameter(file, "it");
      return this.vault.toEntry(file);
   }
}
