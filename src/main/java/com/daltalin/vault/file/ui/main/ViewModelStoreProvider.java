/*
 * Supplies the activity's ViewModelStore to the lazy view-model lookup in MainActivity. The store
 * is read only when the view model is first created.
 */
package com.daltalin.vault.file.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore iViewModelStoreOwner;
        iViewModelStoreOwner = activity.getViewModelStore();
        // If the activity returns no store, this throws at once with a message naming
        // viewModelStore.
        Intrinsics.checkNotNullExpressionValue(iViewModelStoreOwner, "viewModelStore");
        return iViewModelStoreOwner;
    }
}
