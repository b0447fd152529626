package com.daltalin.vault.file.ui.files;

import a.g_2;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.f_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import f8.l_2;

import g0.h_2;

import r8.a_2;
import r8.p_2;

import s8.j_2;
import s8.k_2;
import s8.y_2;

import ui.files.picker.FilesViewModel;
import ui.theme.AppTheme;

/**
 * Lets the user pick files; it shares the files view model class with the directory picker but
 * builds it with false.
 */
public final class SelectFilesActivity extends ComponentActivity {
    public static final int initialValue = 0;

    /**
     * The view model is kept in this activity's store and created lazily with the custom factory
     * below.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(y_2.a(FilesViewModel.class), new ViewModelStoreGetter(this), new FactoryGetter(), new CreationExtrasGetter(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window is created with it.
        setTheme(com.daltalin.vault.file.R.style.Theme_App);
        super.onCreate(savedInstanceState);
        // The key identifies this composable group and must stay stable across recompositions.
        g_2.a(this, f_2.K(-2098089236, new ThemedContent(this), true));
    }

    @Override
    public final void onResume() {
        // Permission is checked again on every resume, so a grant made in settings takes effect on
        // return.
        super.onResume();
        ((FilesViewModel) this.viewModel.getValue()).refreshStoragePermission();
    }

    /**
     * Root composable: wraps the files surface in the app theme.
     */
    final class ThemedContent extends k_2 implements p_2 {
        final SelectFilesActivity activity;

        ThemedContent(SelectFilesActivity selectFilesActivity) {
            super(2);
            this.activity = selectFilesActivity;
        }

        @Override
        public final Object Z(Object obj, Object obj2) {
            h_2 composer = (h_2) obj;
            int intValue = ((Number) obj2).intValue();
            // Nothing changed: skip to the end of the group
            if ((intValue & 11) == 2 && composer.w()) {
                composer.e();
            } else {
                AppTheme.Theme(false, f_2.J(composer, -1133706270, new FilesSurface(this.activity)), composer, 48, 1);
            }
            return l_2.a;
        }
    }

    /**
     * Builds the factory with false; the directory picker passes true.
     */
    final class FactoryGetter extends k_2 implements a_2 {
        FactoryGetter() {
            super(0);
        }

        @Override
        public final Object C() {
            Application application = SelectFilesActivity.this.getApplication();
            j_2.d(application, "application");
            return new FilesViewModel.FilesViewModelFactory(application, false);
        }
    }

    /**
     * Supplies this activity's view model store; a null store fails the check.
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
     * Supplies default creation extras for view model construction.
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
