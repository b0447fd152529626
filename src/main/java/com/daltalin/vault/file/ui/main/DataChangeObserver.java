/*
 * Feeds each load state from a watched source into the mediator. onChanged casts the value to
 * LoadState and calls publishMapped with the vault data's scope, passing a new GroupFilesByParent
 * built on the same VaultData as the mapping step.
 */
package com.daltalin.vault.file.ui.main;

import androidx.lifecycle.Observer;

import app.media.LoadState;

public final class DataChangeObserver implements Observer {
    public final androidx.lifecycle.MediatorLiveData $this_apply;
    public final VaultData this$0;

    public DataChangeObserver(androidx.lifecycle.MediatorLiveData $this_apply, VaultData $this_this) {
        this.$this_apply = $this_apply;
        this.this$0 = $this_this;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadState loadState = (LoadState) obj;
        app.media.LoadStatesKt.publishMapped(this.$this_apply, this.this$0.getScope(), loadState, new GroupFilesByParent(this.this$0));
    }
}
