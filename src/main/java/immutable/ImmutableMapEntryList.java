package immutable;

import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;

/**
 * Presents map's alternating key/value array as a list of entries.
 */
public final class ImmutableMapEntryList extends ImmutableList {
    public final MapEntrySet map;

    public ImmutableMapEntryList(MapEntrySet map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.map.size);
        MapEntrySet entrySet = this.map;
        // Entry i has its key at 2i and its value at 2i+1; for example, index 3 reads slots 6 and
        // 7.
        int keyIndex = index + index;
        Object key = entrySet.entries[keyIndex];

        key.getClass();
        Object value = entrySet.entries[keyIndex + 1];

        value.getClass();
        // Builds a new entry object on every call.
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }


}
