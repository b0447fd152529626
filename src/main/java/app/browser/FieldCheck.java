/*
 * Pairs a FieldState with an int errorMessage and a predicate over the field's value, acting as a
 * value object whose equality and hash cover all three parts.
 */
package app.browser;

public final class FieldCheck<T> {
    public final kotlin.jvm.functions.Function1<T, Boolean> check;
    public final int errorMessage;
    public final FieldState<T> field;

    /**
     * Only field is null-checked. check is dereferenced in hashCode, so it must be non-null there.
     */
    public FieldCheck(FieldState<T> field, int errorMessage, kotlin.jvm.functions.Function1<? super T, Boolean> check) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "field");
        this.field = field;
        this.errorMessage = errorMessage;
        this.check = (kotlin.jvm.functions.Function1<T, Boolean>) check;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldCheck)) {
            return false;
        }
        FieldCheck fieldCheck = (FieldCheck) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.field, fieldCheck.field)) {
            return false;
        }
        if (this.errorMessage != fieldCheck.errorMessage) {
            return false;
        }
        // Functions compare by their own equals, and Kotlin's Lambda does not override it, so two
        // checks built from separate lambdas with the same body differ.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.check, fieldCheck.check)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: a field hash of 3, an errorMessage of 10 and a check hash of 4 give (3*31 +
        // 10)*31 + 4 = 3197.
        return (((this.field.hashCode() * 31) + Integer.hashCode(this.errorMessage)) * 31 + this.check.hashCode());
    }

    public String toString() {
        return "Check(field=" + this.field + ", errorMessage=" + this.errorMessage + ", check=" + this.check + ')';
    }
}
