/*
 * Body of the vault screen for pictures. Once the album list has a load state, it shows the album
 * overview or the pictures of the open album, depending on whether an open album is set.
 */
package com.daltalin.vault.file.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.media.LoadState;
import app.vault.browse.AlbumGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PicturesContentLambda extends Lambda implements Function2 {

    public final VaultData $data;

    public PicturesContentLambda(VaultData data) {
        super(2);
        $data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer rec = (Composer)p1;
        if ((((Number)p2).intValue() & 0xb) == 2 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            State albums = LiveDataAdapterKt.observeAsState($data.getAlbums(), rec, 0);
            State albumState = LiveDataAdapterKt.observeAsState($data.getOpenAlbum(), rec, 0);
            // Nothing is drawn inside the vault screen until the albums LiveData has emitted a
            // value.
            if ((LoadState) albums.getValue() != null) {
                if ((AlbumGroup) albumState.getValue() == null) {
                    // Each branch opens a replaceable group under its own key, so switching
                    // between albums and pictures replaces the slot contents instead of mixing
                    // them.
                    rec.startReplaceableGroup(-1774390906);
                    PicturesScreen.renderAlbums(PicturesScreen.INSTANCE, $data, rec, 56);
                } else {
                    rec.startReplaceableGroup(-1774390863);
                    PicturesScreen.renderPictures(PicturesScreen.INSTANCE, $data, rec, 56);
                }

                rec.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
