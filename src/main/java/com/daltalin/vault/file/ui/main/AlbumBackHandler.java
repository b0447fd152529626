/*
 * Back-press callback for the pictures screen: while an album is open it closes that album, and
 * otherwise it reports a Unit result to the screen's navigator.
 */
package com.daltalin.vault.file.ui.main;

import app.browser.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Has arity zero, because the back handler registered in renderTopBar calls it with no arguments.
 */
public final class AlbumBackHandler extends Lambda implements Function0 {

    public final VaultData $data;

    public final ScreenNavigator<Unit> $navigator;

    public AlbumBackHandler(VaultData data, ScreenNavigator<Unit> navigator) {
        super(0);
        $data = data;
        $navigator = navigator;
    }

    @Override
    public final Object invoke() {
        VaultData data = $data;
        ScreenNavigator<Unit> navigator = $navigator;
        if (data.getOpenAlbum().getValue() != null) {
            // Clearing the open album path is what closes the open album, because the open album
            // depends on it.
            data.getOpenAlbumPath().setValue(null);
        } else {
            Intrinsics.checkNotNullParameter(navigator, "<this>");
            // This branch runs only when no album is open, so from inside an album two back
            // presses are needed before the navigator gets a result.
            navigator.onResult(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
