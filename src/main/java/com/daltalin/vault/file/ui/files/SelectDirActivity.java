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
 * Lets the user pick a directory and returns it as the activity result; the title comes from the
 * launching intent.
 */
public final class SelectDirActivity extends ComponentActivity {
    public static final int initialValue = 0;

    /**
     * Unlike the subscription screen, a custom factory is used here, so the view model gets the
     * application and a flag.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(y_2.a(FilesViewModel.class), new ViewModelStoreGetter(this), new FactoryGetter(), new CreationExtrasGetter(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window is created with it.
        setTheme(com.daltalin.vault.file.R.style.Theme_App);
        super.onCreate(savedInstanceState);
        // The title may be null when the extra is missing; it is passed on without any check.
        String title = getIntent().getStringExtra("com.daltalin.vault.key.title");
        // The key identifies this composable group and must stay stable across recompositions.
        g_2.a(this, f_2.K(1229279808, new ThemedContent(this, title), true));
    }

    @Override
    public final void onResume() {
        // Permission is checked again on every resume, so a grant made in system settings appears
        // as soon as the user returns.
        super.onResume();
        ((FilesViewModel) this.viewModel.getValue()).refreshStoragePermission();
    }

    /**
     * Root composable: wraps the directory picker surface in the app theme.
     */
    final class ThemedContent extends k_2 implements p_2 {
        final SelectDirActivity activity;
        final String title;

        ThemedContent(SelectDirActivity selectDirActivity, String str) {
            super(2);
            this.activity = selectDirActivity;
            this.title = str;
        }

        @Override
        public final Object Z(Object obj, Object obj2) {
            h_2 composer = (h_2) obj;
            int intValue = ((Number) obj2).intValue();
            // Nothing changed: skip to the end of the group
            if ((intValue & 11) == 2 && composer.w()) {
                composer.e();
            } else {
                AppTheme.Theme(false, f_2.J(composer, 1758170678, new DirectoryPickerSurface(this.activity, this.title)), composer, 48, 1);
            }
            return l_2.a;
        }
    }

    /**
     * Builds the factory with true; the files picker passes false, so this flag separates the two
     * modes.
     */
    final class FactoryGetter extends k_2 implements a_2 {
        FactoryGetter() {
            super(0);
        }

        @Override
        public final Object C() {
            Application application = SelectDirActivity.this.getApplication();
            j_2.d(application, "application");
            return new FilesViewModel.FilesViewModelFactory(application, true);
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
