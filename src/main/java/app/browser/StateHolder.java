package app.browser;

import ba.SnapshotStates;
import g0.MutableState;

/**
 * Query text starts empty and the selection starts null. Both are observable, so writes to them
 * recompose their readers.
 */
public final class StateHolder<T> {
    public final MutableState query = SnapshotStates.mutableStateOf("");
    public MutableState selected = SnapshotStates.mutableStateOf(null);
}
