/*
 * Array-backed immutable list using only the first size slots of elements, so the array may be
 * longer than the list. internalArray, arrayStart and arrayEnd expose that range, 0 up to size,
 * for reading elements without going through get.
 */
package immutable;

import com.google.common.collect.ImmutableList;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    public RegularImmutableList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] destination) {
        // Copies into the front of destination, which must hold at least size slots, and returns
        // the count copied.
        System.arraycopy(this.elements, 0, destination, 0, this.size);
        return this.size;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.size);
        Object obj = this.elements[index];

        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }


}
