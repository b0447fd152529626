/*
 * Snapshot that stands in for a parent, or for the current global snapshot when there is no
 * parent, while adding its own read observer. Its id, invalid set, read-only status, apply and
 * read recording are all taken from that resolved snapshot on each call, and it reports no write
 * observer. The read observer is merged with the parent's, or the global snapshot's, once at
 * construction. Dispose marks it disposed and, when disposeParent is set, disposes the parent too.
 */
package state.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NestedSnapshot extends Snapshot {
   public final Snapshot parent;
   public final boolean disposeParent;
   public final boolean readOnly;
   public final Function1<Object, Unit> readObserver;

   public NestedSnapshot(Snapshot parent, Function1 readObserver, boolean disposeParent) {
      // The id 0 and empty invalid set given to the superclass are never returned, because id()
      // and invalid() ask the resolved parent instead.
      super(0, SnapshotIdSet.Companion.getEMPTY());
      Function1<Object, Unit> parentObserver;
      this.parent = parent;
      this.readOnly = false;
      this.disposeParent = disposeParent;
      // With no parent, or a parent without a read observer, the global snapshot's observer is
      // merged in.
      if (parent == null || (parentObserver = parent.readObserver()) == null) {
         parentObserver = SnapshotKt.CURRENT_GLOBAL.get().readObserver;
      }

      this.readObserver = SnapshotKt.mergeObservers(readObserver, parentObserver, false);
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      // When disposeParent is false, the parent stays open after this snapshot is disposed.
      if (this.disposeParent) {
         Snapshot parent = this.parent;
         if (parent != null) {
            parent.dispose();
         }
      }
   }

   @Override
   public final int id() {
      // The parent is resolved on every call, so with no parent the answer follows whichever
      // global snapshot is current at that moment.
      return this.resolveParent().id();
   }

   @Override
   public final SnapshotIdSet invalid() {
      return this.resolveParent().invalid();
   }

   @Override
   public final Function1<Object, Unit> readObserver() {
      return this.readObserver;
   }

   @Override
   public final boolean isReadOnly() {
      return this.resolveParent().isReadOnly();
   }

   @Override
   public final Function1<Object, Unit> writeObserver() {
      return null;
   }

   @Override
   public final void checkWritable(Snapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      // Both check methods reject every call: they go to SnapshotErrors.unsupported, and the throw
      // null after it ends the method with an exception in any case.
      SnapshotErrors.unsupported();
      throw null;
   }

   @Override
   public final void checkOpen(Snapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "snapshot");
      SnapshotErrors.unsupported();
      throw null;
   }

   @Override
   public final void apply() {
      this.resolveParent().apply();
   }

   @Override
   public final void recordRead(StateRecord state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.resolveParent().recordRead(state);
   }

   @Override
   public final Snapshot takeNestedSnapshot(Function1<Object, Unit> readObserver) {
      // The new observer is merged with this snapshot's own, so reads inside the nested snapshot
      // reach both.
      Function1 observer = SnapshotKt.mergeObservers(readObserver, this.readObserver, true);
      Snapshot nested;
      if (!this.readOnly) {
         // readOnly is false, so this branch runs: a nested snapshot is taken from the resolved
         // parent, then wrapped in a new nested read-only snapshot that carries the merged
         // observer.
         nested = SnapshotKt.newNestedReadonlySnapshot(this.resolveParent().takeNestedSnapshot(null), observer, true);
      } else {
         nested = this.resolveParent().takeNestedSnapshot(observer);
      }

      return nested;
   }

   // Falls back to the current global snapshot when there is no parent.
   public final Snapshot resolveParent() {
      Snapshot snapshot;
      if (this.parent != null) {
         snapshot = this.parent;
      } else {
         Object current = SnapshotKt.CURRENT_GLOBAL.get();
         // A null global snapshot fails here with a clear message instead of later.
         Intrinsics.checkNotNullExpressionValue(current, "currentGlobalSnapshot.get()");
         snapshot = (Snapshot)current;
      }

      return snapshot;
   }
}
