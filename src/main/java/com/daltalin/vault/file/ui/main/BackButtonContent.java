/*
 * Composable back-arrow icon button for the top bar; a click runs CloseAlbumAction on the shared
 * vault data.
 */
package com.daltalin.vault.file.ui.main;

import app.browser.ComposeComponentsKt;
import com.daltalin.vault.file.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

public final class BackButtonContent extends Lambda implements Function2 {

    public final VaultData $data;

    public BackButtonContent(VaultData data) {
        super(2);
        $data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer rec = (Composer)p1;
        if ((((Number)p2).intValue() & 0xb) == 2 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            // The content description comes from the action_back string resource, and renderTopBar
            // shows this button only while an album is open, so the arrow appears only when there
            // is an album to close.
            ComposeComponentsKt.IconButton(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, rec, 0), new CloseAlbumAction($data), rec, 0);
        }
        return Unit.INSTANCE;
    }
}
