/*
 * Value type for a navigable screen entry with a title, an optional subtitle, an optional
 * composable icon, a path of strings and an ordering number. Sorting goes through compareTo, which
 * delegates to SortableItem.SortableItemComparator.compareItems. equals, hashCode and toString
 * cover the same fields and leave out the constant priority.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.PersistentList;

/**
 * A navigable screen entry that sorts by order and then by titles; the priority is always 1.
 */
public final class ScreenNode implements SortableItem {
    public final String title;
    public final String subtitle;
    public final Function2<Composer, Integer, Unit> icon;
    public final PersistentList<String> path;
    public final int order;
    public final int priority = 1;

    public ScreenNode(final String title, final String subtitle, final Function2<? super Composer, ? super Integer, Unit> icon, final PersistentList<String> path, final int order) {
        // Only title and path are checked for null; subtitle and icon may be null, and equals,
        // hashCode and toString handle that.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(path, "path");
        this.title = title;
        this.subtitle = subtitle;
        this.icon = (Function2<Composer, Integer, Unit>)icon;
        this.path = path;
        this.order = order;
    }

    @Override
    public final PersistentList<String> getPath() {
        return this.path;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final int compareTo(final SortableItem o) {
        return SortableItem.SortableItemComparator.compareItems(this, o);
    }

    /**
     * Equality covers every field but priority, which is constant; the icon is compared with its
     * own equals, usually by identity for lambdas.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenNode)) {
            return false;
        }
        final ScreenNode screenNode = (ScreenNode)o;
        if (!Intrinsics.areEqual(this.title, screenNode.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, screenNode.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, screenNode.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, screenNode.path)) {
            return false;
        }
        return this.order == screenNode.order;
    }

    @Override
    public final int hashCode() {
        // The combination is ((((title*31 + subtitle)*31 + icon)*31 + path)*31) + order, and a
        // null subtitle or icon adds 0. Example: title hash 1, null subtitle and icon, path hash 2
        // and order 3 give 31, 961, 29791, then (2 + 29791)*31 = 923583, and 923583 + 3 = 923586.
        final int n = this.title.hashCode() * 31;
        final String subtitle = this.subtitle;
        final int n2 = (n + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        final Function2<Composer, Integer, Unit> icon = this.icon;
        final int n3 = (n2 + (icon != null ? icon.hashCode() : 0)) * 31;
        final int n4 = (this.path.hashCode() + n3) * 31;
        return Integer.hashCode(this.order) + n4;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("ScreenNode(title=");
        // Priority is left out of the text, as in equals.
        final StringBuilder append = builder.append(this.title).append(", subtitle=").append(this.subtitle).append(", icon=").append(this.icon).append(", path=").append(this.path).append(", order=");
        return append.append(this.order).append(')').toString();
    }
}
