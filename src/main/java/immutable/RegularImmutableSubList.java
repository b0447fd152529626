/*
 * List view that takes every second array slot from offset, so over an alternating array offset 0
 * lists keys and offset 1 lists values; length is the element count.
 */
package immutable;

import com.google.common.collect.ImmutableList;

public final class RegularImmutableSubList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public RegularImmutableSubList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.length);
        // E.g. offset 1 and index 2 read slot 5; getClass then rejects a null slot.
        Object obj = this.elements[offset + index + index];

        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }


}
