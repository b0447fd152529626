package com.daltalin.vault.file.ui.main;

import app.browser.ComposeComponentsKt;
import com.daltalin.vault.file.R;
import core.Unit;
import functions.Function2;
import jvm.Lambda;
import resources.ResourceHelpers;
import runtime.Composer;

/**
 * Navigation button that leaves the open album and returns to the album list by clearing the
 * screen state.
 */
public final class BackButtonAction extends Lambda implements Function2 {

    public final VaultData $data;

    public BackButtonAction(VaultData data) {
        super(2);
        $data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer rec = (Composer)p1;
        if ((((Number)p2).intValue() & 0xb) == 2 && rec.getSkipping()) {
            rec.skipToGroupEnd();
        } else {
            ComposeComponentsKt.IconButton(androidx.compose.ui.platform.t_2.u(), ResourceHelpers.stringResource(R.string.action_back, rec), new ClearStateAction($data), rec, 0);
        }
        return Unit.INSTANCE;
    }
}
