/*
 * Shows a file picker built with Compose and backed by a lazily created FilesViewModel. onCreate
 * sets the app theme and installs ThemedContent, which wraps FilesSurface and then FilesContent.
 * The content hands the view model and a SelectFilesResultCallback to FilesPicker. The view model
 * comes from this activity's store with a factory flagged false, and each onResume asks it to
 * refresh the storage permission state.
 */
package com.daltalin.vault.file.ui.files;


import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.files.picker.FilesViewModel;
import ui.theme.AppTheme;

public final class SelectFilesActivity extends ComponentActivity {
    /**
     * Nothing is built until the first getValue(), from composition or onResume; the factory
     * getter is an inner class so it can reach this activity's Application.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FilesViewModel.class), new ViewModelStoreGetter(this), new FactoryGetter(), new CreationExtrasGetter(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the window is created with this theme.
        setTheme(com.daltalin.vault.file.R.style.Theme_App);
        super.onCreate(savedInstanceState);
        // Unlike the directory picker, no intent extras are read; the fixed key gives the root
        // lambda a stable identity across recompositions.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2098089236, true, new ThemedContent(this)));
    }

    @Override
    public final void onResume() {
        // Runs on every return to the foreground, so permission changes made while paused are
        // picked up.
        super.onResume();
        ((FilesViewModel) this.viewModel.getValue()).refreshStoragePermission();
    }

    final class ThemedContent extends Lambda implements Function2 {
        final SelectFilesActivity activity;

        ThemedContent(SelectFilesActivity selectFilesActivity) {
            super(2);
            this.activity = selectFilesActivity;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            // Nothing changed: skip to the end of the group
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // False requests the light variant; FilesSurface gets the activity so its content
                // can reach the view model and the result callback.
                AppTheme.Theme(false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1133706270, true, new FilesSurface(this.activity)), composer, 48, 1);
            }
            return Unit.INSTANCE;
        }
    }

    final class FactoryGetter extends Lambda implements Function0 {
        FactoryGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Application application = SelectFilesActivity.this.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            // The false flag is the only difference from SelectDirActivity's factory, which passes
            // true.
            return new FilesViewModel.FilesViewModelFactory(application, false);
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
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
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
            // Returned without a null check, unlike the store.
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
