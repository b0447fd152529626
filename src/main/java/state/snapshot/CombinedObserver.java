/*
 * Read observer that passes each state object to two observers, first and then second, so two
 * callbacks can be attached as a single Function1.
 */
package state.snapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A class that combines two observers into a single observer.
 */
public final class CombinedObserver extends Lambda implements Function1 {
   public final Function1<Object, kotlin.Unit> first;
   public final Function1<Object, kotlin.Unit> second;

   public CombinedObserver(Function1<Object, kotlin.Unit> first, Function1<Object, kotlin.Unit> second) {
      super(1);
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object state) {
      // A null state throws here, before either observer runs.
      Intrinsics.checkNotNullParameter(state, "state");
      // If first throws, second is not called for that state.
      this.first.invoke(state);
      this.second.invoke(state);
      return kotlin.Unit.INSTANCE;
   }
}
