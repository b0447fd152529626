package app.browser;

import b9.c_2;

/**
 * Section heading in the settings tree; priority 2 places it differently from settings, which use
 * 3.
 */
public final class CategoryNode implements OrderedNode {
    public final String name;
    public final int order;
    public final int type;
    public final c_2<String> path;

    /**
     * Name and path must be non-null; no other validation is done, so any order value is accepted.
     */
    public CategoryNode(String name, c_2<String> path, int order) {
        s8.j_2.e(name, "name");
        s8.j_2.e(path, "path");
        this.name = name;
        this.path = path;
        this.order = order;
        this.type = 2;
       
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
     * Equal only when name, path and order all match; the fixed type is not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryNode)) {
            return false;
        }
        CategoryNode categoryNode = (CategoryNode) obj;
        if (!s8.j_2.a(this.name, categoryNode.name)) {
            return false;
        }
        if (!s8.j_2.a(this.path, categoryNode.path)) {
            return false;
        }
        if (this.order == categoryNode.order) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.path.hashCode()) * 31 + Integer.hashCode(this.order));
    }

    public String toString() {
        return "CategoryNode(name=" + this.name + ", path=" + this.path + ", order=" + this.order + ')';
    }

}
