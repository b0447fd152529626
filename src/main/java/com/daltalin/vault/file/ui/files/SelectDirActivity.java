/*
 * Lets the user pick a directory and returns it to the launching activity. A title extra from the
 * starting intent flows through ThemedContent, DirectoryPickerSurface and DirectoryPickerContent
 * into the picker, whose callback sets the result and finishes. The FilesViewModel is created
 * lazily in this activity's store with a factory flagged true. Each onResume asks it to refresh
 * the storage permission state, so a change made while the activity was paused is picked up.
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

public final class SelectDirActivity extends ComponentActivity {
    /**
     * The getters run only on the first getValue(); the factory getter is an inner class because
     * it needs this activity's Application.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FilesViewModel.class), new ViewModelStoreGetter(this), new FactoryGetter(), new CreationExtrasGetter(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the window the activity creates.
        setTheme(com.daltalin.vault.file.R.style.Theme_App);
        super.onCreate(savedInstanceState);
        // Null when the intent has no title extra; it is passed down unchanged.
        String title = getIntent().getStringExtra("com.daltalin.vault.key.title");
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1229279808, true, new ThemedContent(this, title)));
    }

    @Override
    public final void onResume() {
        // After the base resume, the view model re-checks storage permission every time the
        // activity returns to the foreground.
        super.onResume();
        ((FilesViewModel) this.viewModel.getValue()).refreshStoragePermission();
    }

    final class ThemedContent extends Lambda implements Function2 {
        final SelectDirActivity activity;
        final String title;

        ThemedContent(SelectDirActivity selectDirActivity, String title) {
            super(2);
            this.activity = selectDirActivity;
            this.title = title;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            // Nothing changed: skip to the end of the group
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Light theme is requested with false; the surface receives the activity and title
                // so the innermost content can reach both.
                AppTheme.Theme(false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1758170678, true, new DirectoryPickerSurface(this.activity, this.title)), composer, 48, 1);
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
            Application application = SelectDirActivity.this.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            // The true flag is what sets this picker's view model apart from the file picker's,
            // which passes false.
            return new FilesViewModel.FilesViewModelFactory(application, true);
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
            // A null store fails here with a named message instead of later inside ViewModelLazy.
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
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
