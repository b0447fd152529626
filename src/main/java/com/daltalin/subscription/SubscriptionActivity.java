package com.daltalin.subscription;

import a.g_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.f_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import billing.BillingViewModel;

import f8.l_2;

import g0.h_2;

import r8.a_2;
import r8.p_2;

import s8.j_2;
import s8.k_2;
import s8.y_2;

import subscriptionui.SubscriptionTheme;

public final class SubscriptionActivity extends ComponentActivity {

    /**
     * The view model is looked up lazily from this activity's store, so it survives configuration
     * changes and is created on first getValue, not at construction.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(y_2.a(BillingViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set only after super.onCreate; the key passed here identifies the composable
        // group and must stay stable across recompositions.
        g_2.a(this, f_2.K(-605951110, new ThemedContent(), true));
    }

    /**
     * Root composable lambda taking the composer and a change-flags int; it wraps the subscription
     * surface in the subscription theme.
     */
    public final class ThemedContent extends k_2 implements p_2 {
        public ThemedContent() {
            super(2);
        }

        @Override
        public final Object Z(Object obj, Object obj2) {
            h_2 composer = (h_2) obj;
            int intValue = ((Number) obj2).intValue();
            // Nothing changed: skip to the end of the group
            if ((intValue & 11) == 2 && composer.w()) {
                composer.e();
            } else {
                // False is passed as the first theme argument; 48 and 1 are the change and default
                // flags for this call.
                SubscriptionTheme.Theme(false, f_2.J(composer, 1766414532,
                        new SubscriptionSurface(SubscriptionActivity.this)),
                        composer, 48, 1);
            }
            return l_2.a;
        }
    }

    /**
     * Supplies the activity's view model store to the lazy view model; the check rejects a null
     * store with that name in the message.
     */
    public static final class ViewModelStoreGetter extends k_2 implements a_2 {
        public final ComponentActivity activity;

        public ViewModelStoreGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object C() {
            ViewModelStore store = this.activity.getViewModelStore();
            j_2.d(store, "viewModelStore");
            return store;
        }
    }

    /**
     * Supplies the activity's default factory, so the billing view model is built without custom
     * constructor arguments.
     */
    public static final class DefaultFactoryGetter extends k_2 implements a_2 {
        public final ComponentActivity activity;

        public DefaultFactoryGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object C() {
            ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
            j_2.d(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Supplies default creation extras, which the default factory may read when building the view
     * model.
     */
    public static final class CreationExtrasGetter extends k_2 implements a_2 {
        public final ComponentActivity activity;

        public CreationExtrasGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object C() {
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
