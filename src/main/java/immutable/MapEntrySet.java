package immutable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Entry set over an alternating key/value array. Membership is answered through keyToIndex.
 */
public final class MapEntrySet extends ImmutableSet {
    public final transient ImmutableMap keyToIndex;
    public final transient Object[] entries;
    public final transient int size;

    public MapEntrySet(ImmutableMap keyToIndex, Object[] entries, int size) {
        this.keyToIndex = keyToIndex;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] destination) {
        // Goes through the list view, so destination receives Map.Entry objects rather than raw
        // keys and values.
        return this.asList().copyInto(destination);
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entries with a null value never match. A key absent from keyToIndex gives null,
            // which also fails the equals.
            return value != null && value.equals(this.keyToIndex.get(key));
        } else {
            return false;
        }
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final ImmutableList createAsList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }

}
