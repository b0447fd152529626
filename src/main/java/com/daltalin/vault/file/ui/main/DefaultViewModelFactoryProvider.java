/*
 * Supplies the activity's default ViewModelProvider factory to the lazy view-model lookup in
 * MainActivity. It is read only when the view model is first created.
 */
package com.daltalin.vault.file.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory iViewModelFactoryOwner;
        iViewModelFactoryOwner = activity.getDefaultViewModelProviderFactory();
        // If the activity returns null, this throws at once with a message naming
        // defaultViewModelProviderFactory, instead of passing null on to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(iViewModelFactoryOwner, "defaultViewModelProviderFactory");
        return iViewModelFactoryOwner;
    }
}
