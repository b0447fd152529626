package app.browser;

import b9.c_2;

/**
 * Leaf entry in the settings tree; priority 3 sorts it relative to categories, which use 2.
 */
public final class SettingNode implements OrderedNode {
    public final int order;
    public final int type;
    public final r8.p_2<g0.h_2, Integer, f8.l_2> title;
    public final r8.p_2<g0.h_2, Integer, f8.l_2> subtitle;
    public final r8.p_2<g0.h_2, Integer, f8.l_2> badge;
    public final r8.a_2<f8.l_2> onClick;
    public final c_2<String> path;
    /**
     * Title, onClick and path must be non-null; subtitle and badge may be null and are handled as
     * such by equals and hashCode.
     */
    public SettingNode(r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> title, r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> subtitle, r8.p_2<? super g0.h_2, ? super Integer, f8.l_2> badge, r8.a_2<f8.l_2> onClick, c_2<String> path, int order) {
        s8.j_2.e(title, "title");
        s8.j_2.e(onClick, "onClick");
        s8.j_2.e(path, "path");
        this.title = (r8.p_2<g0.h_2, Integer, f8.l_2>) title;
        this.subtitle = (r8.p_2<g0.h_2, Integer, f8.l_2>) subtitle;
        this.badge = (r8.p_2<g0.h_2, Integer, f8.l_2>) badge;
        this.onClick = onClick;
        this.path = path;
        this.order = order;
        // Fixed priority for every setting, so ordering between node kinds depends only on the
        // kind.
        this.type = 3;
       
    }

    public int getPriority() {
        return this.type;
    }

    /**
     * Throws ClassCastException when compared with anything that is not an OrderedNode.
     */
    public int compareTo(Object other) {
        return OrderedNode.OrderComparator.compareItems(this, (OrderedNode) other);
    }

    public c_2<String> getTitles() {
        return this.path;
    }

    public int getOrder() {
        return this.order;
    }

    /**
     * Equality covers every field, including the lambdas, so two nodes built from different lambda
     * instances differ even when they look identical.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingNode)) {
            return false;
        }
        SettingNode settingNode = (SettingNode) obj;
        if (!s8.j_2.a(this.title, settingNode.title)) {
            return false;
        }
        if (!s8.j_2.a(this.subtitle, settingNode.subtitle)) {
            return false;
        }
        if (!s8.j_2.a(this.badge, settingNode.badge)) {
            return false;
        }
        if (!s8.j_2.a(this.onClick, settingNode.onClick)) {
            return false;
        }
        if (!s8.j_2.a(this.path, settingNode.path)) {
            return false;
        }
        if (this.order == settingNode.order) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        r8.p_2<g0.h_2, Integer, f8.l_2> subtitle = this.subtitle;
        int i = 0;
        // A null subtitle contributes 0 to the hash, matching null-tolerant equality.
        int hashCode2 = (hashCode + (subtitle != null ? subtitle.hashCode() : 0)) * 31;

        r8.p_2<g0.h_2, Integer, f8.l_2> badge = this.badge;
         if (badge != null) {
            i = badge.hashCode();
        }
        // Standard 31-multiplier chain over all six fields, in the same order equals checks them.
        return (((((((hashCode2 + i) * 31) + this.onClick.hashCode()) * 31) + this.path.hashCode()) * 31) + Integer.hashCode(this.order));
    }

    public String toString() {
        return "SettingNode(title=" + this.title + ", subtitle=" + this.subtitle + ", badge=" + this.badge + ", onClick=" + this.onClick + ", path=" + this.path + ", order=" + this.order + ')';
    }

}
