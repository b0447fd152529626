package state.snapshot;

import runtime.MutableState;
import runtime.SnapshotPolicy;

/**
 * A mutable state that exposes its snapshot policy.
 */
public interface SnapshotMutableState<T> extends MutableState<T> {
   /**
    * Gives access to the policy that belongs to this mutable state.
    */
   SnapshotPolicy<T> policy();
}
