/*
 * Represents a list sort as a type code (1 = name, 2 = date) and an order code (1 = ascending, 2 =
 * descending). It converts to and from a "type:order" string key. For the four valid pairs parse
 * and toKey are inverses: "date:descending" parses to type 2, order 2, and toKey gives the same
 * string back. Equality and hashing compare only the two codes.
 */
package app.vault.browse;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SortOrder {

    public static final class SortOrderParser {
        public static SortOrder parse(String value) {
            // The order defaults to ascending (1); only "descending" changes it to 2.
            int order = 1;
            // Splits on ':' with no limit. A value without a colon yields one element, so
            // list.get(1) throws IndexOutOfBoundsException. Extra segments are ignored, so
            // "name:ascending:x" parses as name, ascending.
            List list = kotlin.text.StringsKt.split(value, new char[]{
                ':'
            }, false, 0);
            String typeName = (String) list.get(0);
            String orderName = (String) list.get(1);
            int type;
            // Matching is exact and case-sensitive, so "Name" or "DATE" is rejected with
            // IllegalArgumentException.
            if (Intrinsics.areEqual(typeName, "name")) {
                type = 1;
            } else {
                if (!Intrinsics.areEqual(typeName, "date")) {
                    throw new IllegalArgumentException("Unknown type '" + typeName + "'");
                }
                type = 2;
            }
            if (!Intrinsics.areEqual(orderName, "ascending")) {
                if (!Intrinsics.areEqual(orderName, "descending")) {
                    throw new IllegalArgumentException(new StringBuilder().append("Unknown order '")
                            .append(orderName).append('\'').toString());
                }
                order = 2;
            }
            return new SortOrder(type, order);
        }
    }

    public final String toKey() {
        int typeIndex = (this.type - 1);
        String typeName;
        // After subtracting 1, index 0 is name and index 1 is date. Any other code throws
        // NoWhenBranchMatchedException. A SortOrder built directly with a bad code therefore fails
        // here, not when it is constructed.
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                throw new NoWhenBranchMatchedException();
            }
            typeName = "date";
        } else {
            typeName = "name";
        }
        int orderIndex = (this.order - 1);
        String orderName;
        if (orderIndex != 0) {
            if (orderIndex != 1) {
                throw new NoWhenBranchMatchedException();
            }
            orderName = "descending";
        } else {
            orderName = "ascending";
        }
        return typeName + ":" + orderName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOrder)) {
            return false;
        }
        SortOrder sortOrder = (SortOrder) obj;
        if (this.type != sortOrder.type) {
            return false;
        }
        return this.order == sortOrder.order;
    }

    @Override
    public final int hashCode() {
        // Hashing the valid pairs gives name/ascending 0, name/descending 1, date/ascending 31 and
        // date/descending 32. All four differ.
        return (31 * (this.type - 1)) + (this.order - 1);
    }

    @Override
    public final String toString() {
        // Unlike toKey, toString prints "null" for an unknown code instead of throwing.
        return new StringBuilder().append("Sorting(type=")
            .append(this.type == 1 ? "NAME" : this.type == 2 ? "DATE" : "null")
            .append(", order=")
            .append(this.order == 1 ? "ASCENDING" : this.order == 2 ? "DESCENDING" : "null")
            .append(')')
            .toString();
    }

    /**
     * The codes are stored without checks; only parse guarantees they are 1 or 2.
     */
    public SortOrder(int type, int order) {
        this.type = type;
        this.order = order;
    }

    public final int type;

    public final int order;
}
