package com.daltalin.vault.file.ui.main;

import androidx.lifecycle.Observer;

import app.media.LoadState;

/**
 * One observer class serves two roles, picked by the constructor overload. Order
 * (MediatorLiveData, VaultData) sets kind 1, and order (VaultData, MediatorLiveData) sets kind 0.
 */
public final class LiveDataObserver implements Observer {
    // Selects which of the two source observers this instance acts as.
    public final int kind;
    public final androidx.lifecycle.MediatorLiveData $this_apply;
    public final VaultData this$0;

    public LiveDataObserver(androidx.lifecycle.MediatorLiveData $this_apply, VaultData $this_this) {
        this.kind = 1;
        this.$this_apply = $this_apply;
        this.this$0 = $this_this;
    }

    public LiveDataObserver(VaultData $this_this, androidx.lifecycle.MediatorLiveData $this_apply) {
        this.kind = 0;
        this.this$0 = $this_this;
        this.$this_apply = $this_apply;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores the value it gets and recomputes from the source.
                VaultData.onSourceChanged(this.$this_apply, this.this$0);
                return;
            }
            default: {
                // Any kind other than 0 expects a LoadState and will throw ClassCastException for
                // any other value.
                LoadState loadState = (LoadState) obj;
                app.media.LoadStatesKt.publishMapped(this.$this_apply, this.this$0.getScope(), loadState, new CollectVideos(this.this$0));
                return;
            }
        }
    }
}
