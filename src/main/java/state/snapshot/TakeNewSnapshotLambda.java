/*
 * Runs the wrapped factory with the given invalid set and then, under the global snapshot lock,
 * adds the new snapshot's id to the shared open-snapshot set before returning it. Only the update
 * to the shared set is locked; the factory runs outside the lock.
 */
package state.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a snapshot factory and adds the id of each snapshot it creates to the shared id set.
 */
public final class TakeNewSnapshotLambda extends Lambda implements Function1 {
   public final Function1<SnapshotIdSet, Object> block;

   public TakeNewSnapshotLambda(Function1<? super SnapshotIdSet, Object> block) {
      super(1);
      this.block = (Function1<SnapshotIdSet, Object>)block;
   }

   @Override
   public final Object invoke(Object value) {
      SnapshotIdSet invalid = (SnapshotIdSet)value;
      Intrinsics.checkNotNullParameter(invalid, "invalid");
      // The factory's result must be a Snapshot, or this cast throws.
      Snapshot snapshot = (Snapshot)block.invoke(invalid);
      Object object = SnapshotKt.getLock();

      synchronized (object) {
         // set returns a new id set, and that new set replaces the shared field.
         SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(snapshot.getId());
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
      }

      return snapshot;
   }
}
