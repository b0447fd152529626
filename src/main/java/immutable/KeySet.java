/*
 * Presents a map's keys as a set: iteration, copying and asList all go through keyList, while
 * contains asks the map and size is read from it.
 */
package immutable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList keyList;

    public KeySet(ImmutableMap map, RegularImmutableSubList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final int copyInto(Object[] destination) {
        return this.keyList.copyInto(destination);
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        // A key counts as present when the map gives a non-null value; a null key or an absent key
        // both yield null.
        return this.map.get(o) != null;
    }

    @Override
    public final ImmutableList asList() {
        return this.keyList;
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // Reads the size field directly, so map must be a RegularImmutableMap or this throws
        // ClassCastException.
        return ((RegularImmutableMap)this.map).size;
    }

}
