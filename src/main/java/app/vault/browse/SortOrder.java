package app.vault.browse;

import java.util.List;

import app.util.EnumOrdinals;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sort key made of a type (1 name, 2 date) and an order (1 ascending, 2 descending), stored as
 * "type:order" strings.
 */
public final class SortOrder {

    public static final class SortOrderParser {
        public static SortOrder parse(String value) {
            int order = 1;
            // Input must contain a colon; without one there is no second part and reading it
            // throws.
            List list = a9.l_2.r1(value, new char[]{
                ':'
            });
            String typeName = (String) list.get(0);
            String orderName = (String) list.get(1);
            int type;
            if (Intrinsics.areEqual(typeName, "name")) {
                type = 1;
            } else {
                // Only "name" and "date" are accepted; anything else, including different case,
                // throws.
                if (!Intrinsics.areEqual(typeName, "date")) {
                    throw new IllegalArgumentException("Unknown type '" + typeName + "'");
                }
                type = 2;
            }
            // Order defaults to ascending, and only "descending" changes it.
            if (!Intrinsics.areEqual(orderName, "ascending")) {
                if (!Intrinsics.areEqual(orderName, "descending")) {
                    throw new IllegalArgumentException(androidx.activity.result.a_2.b("Unknown order '")
                            .append(orderName).append('\'').toString());
                }
                order = 2;
            }
            return new SortOrder(type, order);
        }
    }

    /**
     * Inverse of parse: e.g. type 2, order 2 gives "date:descending".
     */
    public final String toKey() {
        int typeIndex = EnumOrdinals.ordinal(this.type);
        String typeName;
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                throw new NoWhenBranchMatchedException();
            }
            typeName = "date";
        } else {
            typeName = "name";
        }
        int orderIndex = EnumOrdinals.ordinal(this.order);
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
        // Ordinal-based hash; for example name ascending gives 31·0+0 = 0.
        return (31 * EnumOrdinals.ordinal(this.type)) + EnumOrdinals.ordinal(this.order);
    }

    @Override
    public final String toString() {
        return androidx.activity.result.a_2.b("Sorting(type=")
            .append(androidx.activity.result.e_2.i(this.type))
            .append(", order=")
            .append(androidx.activity.result.a_2.e(this.order))
            .append(')')
            .toString();
    }

    public SortOrder(int i, int i2) {
        this.type = i;
        this.order = i2;
    }

    public final int type;

    public final int order;
}
