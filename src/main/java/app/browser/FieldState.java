package app.browser;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The field's text starts empty and its error starts null. Both are observable, so writes to them
 * recompose their readers.
 */
public final class FieldState<T> {
    /**
     * The type parameter T is not used by any member.
     */
    public final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * error is not final, so the state object itself can be replaced; readers holding the old
     * object then miss later writes.
     */
    public MutableState error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
