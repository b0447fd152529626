/*
 * A predicate that reports whether an album's path is in the current selection set, reading the
 * State on each call so it reflects the latest value.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.State;
import app.vault.browse.AlbumGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class IsAlbumSelected extends Lambda implements Function1 {
    public final State<Set<String>> selection;

    public IsAlbumSelected(State<? extends Set<String>> state) {
        super(1);
        // The cast only changes the generic type; the same State object is stored.
        this.selection = (State<Set<String>>) (State) state;
    }

    @Override
    public final Object invoke(Object obj) {
        AlbumGroup album = (AlbumGroup) obj;
        Intrinsics.checkNotNullParameter(album, "it");
        State<Set<String>> selection = this.selection;
        // Membership is by path string alone.
        return selection.getValue().contains(album.path);
    }
}
