package state.snapshot;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * A mutable state that exposes its snapshot policy.
 */
public interface SnapshotMutableState<T> extends MutableState<T> {
   /**
    * Gives access to the policy that belongs to this mutable state.
    */
   SnapshotMutationPolicy<T> policy();
}
