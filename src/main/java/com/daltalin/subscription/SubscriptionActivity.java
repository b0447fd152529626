/*
 * Hosts the subscription flow as a Compose screen backed by a lazily created BillingViewModel.
 * onCreate installs a composition whose root, ThemedContent, wraps SubscriptionSurface in
 * AppTheme. That surface renders SubscriptionContent, which reads the view model and wires confirm
 * and cancel callbacks that set the activity result and finish. The three static getters supply
 * the store, factory and creation extras that ViewModelLazy needs, and they query the activity
 * only when the view model is first requested.
 */
package com.daltalin.subscription;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import billing.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.theme.AppTheme;

public final class SubscriptionActivity extends ComponentActivity {

    /**
     * Nothing is resolved at construction; the getters run on the first getValue(), which
     * SubscriptionContent triggers during composition.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent composition context is passed; the fixed key lets the runtime keep this root
        // lambda's identity across recompositions.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-605951110, true, new ThemedContent()));
    }

    public final class ThemedContent extends Lambda implements Function2 {
        public ThemedContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            // Nothing changed: skip to the end of the group
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Light theme is requested with false; the surface lambda is remembered under its
                // own key and receives this activity so the innermost content can reach the view
                // model.
                AppTheme.Theme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1766414532,
                        true, new SubscriptionSurface(SubscriptionActivity.this)),
                        composer, 48, 1);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ViewModelStoreGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = this.activity.getViewModelStore();
            // A null store fails here with a named message rather than later inside ViewModelLazy.
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }

    public static final class DefaultFactoryGetter extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public DefaultFactoryGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public CreationExtrasGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            // The extras are returned without a null check, unlike the store and factory.
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
