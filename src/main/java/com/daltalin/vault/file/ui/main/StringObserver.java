/*
 * Reacts to any change of a watched source by calling VaultData.onQueryChanged with the mediator
 * and vault data; the changed value itself is ignored.
 */
package com.daltalin.vault.file.ui.main;

import androidx.lifecycle.Observer;

public final class StringObserver implements Observer {
    public final androidx.lifecycle.MediatorLiveData $this_apply;
    public final VaultData this$0;

    public StringObserver(VaultData $this_this, androidx.lifecycle.MediatorLiveData $this_apply) {
        this.this$0 = $this_this;
        this.$this_apply = $this_apply;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultData.onQueryChanged(this.$this_apply, this.this$0);
    }
}
