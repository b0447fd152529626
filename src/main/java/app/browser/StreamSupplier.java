/*
 * Defers opening a stream: each call reruns the captured reader on the captured input and returns
 * whatever stream it yields, with nothing cached between calls.
 */
package app.browser;

import java.io.InputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamSupplier extends Lambda implements Function0 {
   public final Object $input;

   public final Function1<Object, InputStream> $reader;

   public StreamSupplier(Object input, Function1 reader) {
      super(0);
      this.$reader = reader;
      this.$input = input;
   }

   @Override
   public final Object invoke() {
      return (InputStream) this.$reader.invoke(this.$input);
   }
}
