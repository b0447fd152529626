package com.daltalin.vault.file.ui.main;

import android.content.Context;

import java.util.List;

/**
 * Draws one row of the vault list, marking it selected when it equals the selected vault.
 */
public final class VaultListItemContent extends s8.k_2 implements r8.r_2 {
    public final Context context;
    public final VaultViewModel host;
    public final r8.a_2<f8.l_2> onDone;
    public final g0.a3_2<VaultData> selectedVaultState;
    public final g0.a3_2<List<VaultData>> vaultsState;

    public VaultListItemContent(g0.a3_2<? extends List<VaultData>> vaults, g0.a3_2<VaultData> selectedVault, Context context, VaultViewModel vaultViewModel, r8.a_2<f8.l_2> onDone) {
        super(4);
        this.vaultsState = (g0.a3_2<List<VaultData>>) (g0.a3_2) vaults;
        this.selectedVaultState = selectedVault;
        this.context = context;
        this.host = vaultViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object D0(Object scope, Object index, Object composerArg, Object changed) {
        u.f_2 lazyItemScope = (u.f_2) scope;
        int intValue = ((Number) index).intValue();
        g0.h_2 composer = (g0.h_2) composerArg;
        int intValue2 = ((Number) changed).intValue();
        s8.j_2.e(lazyItemScope, "$this$items");
        int i = 16;
        // When the caller has not settled the index bit, it is set to 32 if the index changed and
        // 16 if not.
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.k(intValue) ? 32 : i;
        }
        // Skips only when the index is unchanged and the composer allows skipping.
        if ((intValue2 & 721) == 144 && composer.w()) {
            composer.e();
        } else {
            // Throws if the index is outside the current vault list.
            VaultData vaultData = vaultsState.getValue().get(intValue);
            boolean selected = s8.j_2.a(vaultData, (VaultData) selectedVaultState.getValue());
            // Argument 196614 marks the lambda arguments as stable; mask 472 leaves the unset
            // optional parameters at their defaults.
            e0.q1_2.d(androidx.activity.result.f_2.J(composer, 1936015638, new LabelTextContent(vaultData)), selected,
                    new RequestOrRefreshAction(intValue, context, host, vaultData, onDone), null, null,
                    androidx.activity.result.f_2.J(composer, 1391178289, new LockStatusContent(vaultData)), null, null, null, composer, 196614, 472);
        }
        return f8.l_2.a;
    }
}
