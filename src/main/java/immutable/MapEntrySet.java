/*
 * Iteration and copying go through asList, whose list form is an ImmutableMapEntryList reading
 * pairs from the same array; size is stored rather than derived from the array length.
 */
package immutable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Entry set over an alternating key/value array. Membership is answered through the map.
 */
public final class MapEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    /**
     * Keys sit at even slots and each value at the following odd slot; size counts pairs, so at
     * least 2*size slots are read.
     */
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public MapEntrySet(ImmutableMap map, Object[] alternatingKeysAndValues, int size) {
        this.map = map;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] destination) {
        // Delegates to the list form, whose get builds one entry per pair.
        return this.asList().copyInto(destination);
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entries with a null value never match. A key absent from the map gives null,
            // which also fails the equals.
            return value != null && value.equals(this.map.get(key));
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
        // Each call makes a new wrapper that holds only a reference to this set.
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int size() {
        // Pair count, not array length.
        return this.size;
    }

}
