package com.daltalin.vault.file.ui.main;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation drawer content: it receives the column scope and a close callback and composes
 * MainScreenKt.VaultListScreen with the view model. It uses Compose change flags to skip
 * recomposition when neither argument has changed.
 */
public final class NavigationContent extends Lambda implements Function4 {
    public final VaultViewModel viewModel;

    public NavigationContent(VaultViewModel vaultViewModel) {
        super(4);
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope NavigationActivity = (ColumnScope) obj;
        Function0 close = (Function0) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(NavigationActivity, "$this$NavigationActivity");
        Intrinsics.checkNotNullParameter(close, "it");
        int changed;
        // Bits 0 to 3 of the flags describe the scope; if the caller did not fill them, changed()
        // decides between 4 (changed) and 2 (same).
        if ((intValue & 14) == 0) {
            changed = (composer.changed(NavigationActivity) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        // Bits 4 to 6 describe the close callback; as above, 32 marks it changed and 16 marks it
        // unchanged.
        if ((intValue & 112) == 0) {
            changed |= composer.changed(close) ? 32 : 16;
        }
        // Mask 731 with value 146 means both arguments are marked unchanged, so the content can be
        // skipped when the composer allows it.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The close flags are shifted left by three and masked with 896 because
            // VaultListScreen takes the view model between the scope and close. The scope flags
            // stay in place, and 64 is added for the view model slot.
            MainScreenKt.VaultListScreen(NavigationActivity, this.viewModel, close, composer, ((changed << 3) & 896) | ((changed & 14) | 64));
        }
        return Unit.INSTANCE;
    }
}
