/*
 * Immutable sortable settings row holding a composable title, an optional subtitle and badge, a
 * click action, a path and an order, with priority fixed at 3. Equality and hashing cover every
 * field except priority, and compareTo defers to the shared SortableItem comparator.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.PersistentList;

public final class SettingNode implements SortableItem {
    public final int order;
    public final int priority;
    /**
     * Composable slots take the composer and a change mask. title is required, while subtitle and
     * badge may be null.
     */
    public final Function2<Composer, Integer, Unit> title;
    public final Function2<Composer, Integer, Unit> subtitle;
    public final Function2<Composer, Integer, Unit> badge;
    public final Function0<Unit> onClick;
    public final PersistentList<String> path;
    /**
     * title, onClick and path throw on null; subtitle and badge are stored as given, including
     * null.
     */
    public SettingNode(Function2<? super Composer, ? super Integer, Unit> title, Function2<? super Composer, ? super Integer, Unit> subtitle, Function2<? super Composer, ? super Integer, Unit> badge, Function0<Unit> onClick, PersistentList<String> path, int order) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(path, "path");
        this.title = (Function2<Composer, Integer, Unit>) title;
        this.subtitle = (Function2<Composer, Integer, Unit>) subtitle;
        this.badge = (Function2<Composer, Integer, Unit>) badge;
        this.onClick = onClick;
        this.path = path;
        this.order = order;
        // Every SettingNode gets priority 3, compared with CategoryNode's 2; this is the only
        // field not taken from the constructor.
        this.priority = 3;
       
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Throws ClassCastException when compared with anything that is not a SortableItem.
     */
    public int compareTo(SortableItem other) {
        return SortableItem.SortableItemComparator.compareItems(this, other);
    }

    public PersistentList<String> getPath() {
        return this.path;
    }

    public int getOrder() {
        return this.order;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingNode)) {
            return false;
        }
        SettingNode settingNode = (SettingNode) obj;
        // Function fields use their own equals, and Kotlin lambdas do not override it, so only the
        // same instance matches even when two bodies are identical.
        if (!Intrinsics.areEqual(this.title, settingNode.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, settingNode.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, settingNode.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, settingNode.onClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, settingNode.path)) {
            return false;
        }
        // Order is compared last as a plain int, so two rows that differ only in position are
        // unequal.
        if (this.order == settingNode.order) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        Function2<Composer, Integer, Unit> subtitle = this.subtitle;
        int badgeHash = 0;
        // A null subtitle or badge contributes 0, so hashing never dereferences them.
        int subtitleHash = (titleHash + (subtitle != null ? subtitle.hashCode() : 0)) * 31;

        Function2<Composer, Integer, Unit> badge = this.badge;
         if (badge != null) {
            badgeHash = badge.hashCode();
        }
        // Example: title 1, subtitle and badge null, onClick 2, path 3 and order 4 give ((((1*31 +
        // 0)*31 + 0)*31 + 2)*31 + 3)*31 + 4 = 28631170.
        return (((((((subtitleHash + badgeHash) * 31) + this.onClick.hashCode()) * 31) + this.path.hashCode()) * 31) + Integer.hashCode(this.order));
    }

    public String toString() {
        return "SettingNode(title=" + this.title + ", subtitle=" + this.subtitle + ", badge=" + this.badge + ", onClick=" + this.onClick + ", path=" + this.path + ", order=" + this.order + ')';
    }

}
