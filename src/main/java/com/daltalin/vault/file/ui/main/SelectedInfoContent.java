package com.daltalin.vault.file.ui.main;

import app.ui.TextUi;
import app.vault.browse.AlbumGroup;
import core.Unit;
import functions.Function2;
import jvm.Intrinsics;
import jvm.Lambda;
import runtime.Composer;
import runtime.CompositionLocals;
import runtime.LocalHolder;
import runtime.MutableState;
import runtime.State;

/**
 * Title content showing the open album's name; it is only passed to the top bar while an album is
 * open.
 */
public final class SelectedInfoContent extends Lambda implements Function2 {

    public final State<AlbumGroup> albumState;

    public SelectedInfoContent(MutableState albumState) {
        super(2);
        this.albumState = albumState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer rec = (Composer)p1;
        if ((((Number)p2).intValue() & 0xb) == 2 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            LocalHolder local = CompositionLocals.defaultLocal;
            AlbumGroup album = PicturesScreen.albumOf(albumState);
            // Throws if the album became null before this lambda ran; the caller only supplies it
            // when an album is present.
            Intrinsics.checkNotNull(album);
            TextUi.Text(album.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, rec, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
