/*
 * Models a load as one of three sealed states: the shared Initial instance, Loaded with a result,
 * and Failure with a message and a reload callback. Loaded and Failure compare by value, so equal
 * payloads make equal states, while Initial keeps identity equality.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class LoadState<T> permits LoadState.Loaded, LoadState.Failure, LoadState.Initial {

    public static final class Loaded<T> extends LoadState<T> {
        public final T result;

        public Loaded(T result) {
            super();
            this.result = result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) other;
            // Intrinsics.areEqual treats two null results as equal and otherwise calls equals on
            // this side's result.
            return Intrinsics.areEqual(this.result, loaded.result);
        }

        @Override
        public final int hashCode() {
            Object value = this.result;
            int hash;
            // A null result hashes to 0, in line with areEqual treating nulls as equal.
            if (value == null) {
                hash = 0;
            } else {
                hash = value.hashCode();
            }

            return hash;
        }

        @Override
        public final String toString() {
            return "Loaded(result=" + this.result + ')';
        }
    }

    public static final class Failure<T> extends LoadState<T> {
        public final String message;
        public final Function0<Unit> reload;

        public Failure(String message, Function0<Unit> reload) {
            super();
            // Only reload is required; a null reload throws here, while message is stored
            // unchecked.
            Intrinsics.checkNotNullParameter(reload, "reload");
            this.message = message;
            this.reload = reload;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            if (!Intrinsics.areEqual(this.message, failure.message)) {
                return false;
            }
            // Reload functions compare through their own equals, so equality depends on the
            // callback objects themselves, not just on what they do.
            return Intrinsics.areEqual(this.reload, failure.reload);
        }

        @Override
        public final int hashCode() {
            // Combines as reload hash plus 31 times message hash; e.g. hashes 2 and 1 give 2 + 31
            // = 33.
            return this.reload.hashCode() + this.message.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "Failure(message=" + this.message + ", reload=" + this.reload + ')';
        }
    }

    public static final class Initial<T> extends LoadState<T> {
        /**
         * Single shared instance; Initial defines no equals, so it is matched by identity.
         */
        public static final Initial INSTANCE = new Initial();
    }
}
