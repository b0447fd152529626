/*
 * Lazy-list item content that draws one navigation drawer item per vault. It looks up the vault at
 * the item index and marks it selected when it equals the currently selected vault. The item uses
 * a LabelTextContent label, a LockStatusContent icon and a RequestOrRefreshAction click handler
 * for that vault.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VaultListItemContent extends Lambda implements Function4 {
    public final Context context;
    /**
     * Passed unchanged into each item's click action.
     */
    public final VaultViewModel host;
    public final Function0<Unit> onDone;
    public final State<VaultData> selectedVaultState;
    public final State<List<VaultData>> vaultsState;

    public VaultListItemContent(State<? extends List<VaultData>> vaults, State<VaultData> selectedVault, Context context, VaultViewModel vaultViewModel, Function0<Unit> onDone) {
        super(4);
        this.vaultsState = (State<List<VaultData>>) (State) vaults;
        this.selectedVaultState = selectedVault;
        this.context = context;
        this.host = vaultViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int i = 16;
        // When the caller has not said whether the index changed, the composer is asked, and 32
        // (changed) or 16 (unchanged) is recorded in the index bits.
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : i;
        }
        // The item is skipped and left as last drawn only when the masked flags report an
        // unchanged index and the composer is skipping.
        if ((intValue2 & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws IndexOutOfBoundsException if the vault list holds fewer entries than
            // the index being drawn.
            VaultData vaultData = vaultsState.getValue().get(intValue);
            // areEqual allows null, so when no vault is selected nothing is highlighted; the match
            // uses VaultData equality rather than identity.
            boolean selected = Intrinsics.areEqual(vaultData, (VaultData) selectedVaultState.getValue());
            // Both slot lambdas get fixed keys through composableLambda, so the composer can match
            // them across recompositions; the index and onDone go to the click action.
            NavigationDrawerKt.NavigationDrawerItem((Function2) ComposableLambdaKt.composableLambda(composer, 1936015638, true, new LabelTextContent(vaultData)), selected,
                    new RequestOrRefreshAction(intValue, context, host, vaultData, onDone), null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1391178289, true, new LockStatusContent(vaultData)), null, null, null, composer, 196614, 472);
        }
        return Unit.INSTANCE;
    }
}
