/*
 * Composable top-bar title that shows the name of the currently open album as text.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.ui.ComposeCalls;
import app.vault.browse.AlbumGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumTitleContent extends Lambda implements Function2 {

    public final State<AlbumGroup> albumState;

    public AlbumTitleContent(State albumState) {
        super(2);
        this.albumState = albumState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer rec = (Composer)p1;
        // When Compose's change flags permit it and the composer is skipping, the earlier output
        // is kept instead of being redrawn.
        if ((((Number)p2).intValue() & 0xb) == 2 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            AlbumGroup album = PicturesScreen.albumOf(albumState);
            // Throws if no album is open; renderTopBar passes this lambda as the title only while
            // albumOf returns an album.
            Intrinsics.checkNotNull(album);
            ComposeCalls.Text(album.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, rec, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
