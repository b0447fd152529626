/*
 * Builds each entry on demand from the entry set's shared array, so no entries are stored and each
 * get returns a new object.
 */
package immutable;

import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;

/**
 * Presents the entry set's alternating key/value array as a list of entries.
 */
public final class ImmutableMapEntryList extends ImmutableList {
    public final MapEntrySet entrySet;

    public ImmutableMapEntryList(MapEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.entrySet.size);
        MapEntrySet entrySet = this.entrySet;
        // Pair i sits at 2i and 2i+1; index 3 reads key slot 6 and value slot 7.
        int keyIndex = index + index;
        Object key = entrySet.alternatingKeysAndValues[keyIndex];

        // getClass fails with NullPointerException on a null slot.
        key.getClass();
        Object value = entrySet.alternatingKeysAndValues[keyIndex + 1];

        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }


}
