/*
 * Selects a vault, with a subscription check for higher request codes. A request code below 2, or
 * any code for a subscribed user, stores the vault data as the selected vault and runs onDone.
 * Otherwise it opens the subscription screen, and neither selects nor calls onDone.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;

import billing.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestOrRefreshAction extends Lambda implements Function0 {
    public final Context $showSnackBar;
    public final VaultViewModel $activity;
    public final VaultData $data;
    public final Function0<Unit> $onDone;
    public final int $requestCode;

    public RequestOrRefreshAction(int i10, Context context, VaultViewModel activity, VaultData data, Function0<Unit> onDone) {
        super(0);
        this.$requestCode = i10;
        this.$showSnackBar = context;
        this.$activity = activity;
        this.$data = data;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke() {

        // For example, codes 0 and 1 pass with no check, while code 2 passes only when
        // isSubscribed returns true.
        if (this.$requestCode < 2 || SubscriptionUtils.isSubscribed(this.$showSnackBar)) {
            this.$activity.selectedVault.setValue(this.$data);
            this.$onDone.invoke();
        } else {
            SubscriptionUtils.openSubscription(this.$showSnackBar);
        }
        return Unit.INSTANCE;
    }
}
