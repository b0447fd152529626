/*
 * Base for set views over a SnapshotStateMap: clear, isEmpty and size go straight to the map, and
 * both toArray methods copy through Kotlin's generic collection helper. Membership, adding and
 * iteration are left to subclasses.
 */
package state.snapshot;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SnapshotMutableSet<K, V, E> implements Set<E>, KMutableSet {
   public final SnapshotStateMap<K, V> map;

   public SnapshotMutableSet(SnapshotStateMap<K, V> map) {
      Intrinsics.checkNotNullParameter(map, "map");
      this.map = map;
   }

   @Override
   public final void clear() {
      // Clearing the view clears the whole backing map, keys and values together.
      this.map.clear();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final Object[] toArray() {
      // The copy walks this set, so it depends on the subclass iterator agreeing with the map's
      // size.
      return CollectionToArray.toArray(this);
   }

   @Override
   public final <T> T[] toArray(T[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return (T[]) CollectionToArray.toArray(this, array);
   }
}
