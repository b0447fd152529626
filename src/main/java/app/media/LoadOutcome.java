/*
 * Generic base type whose only member is the abstract Ongoing subtype, declared over the raw type.
 */
package app.media;

public abstract class LoadOutcome<T> {

    public abstract static class Ongoing extends LoadOutcome {
    }
}
