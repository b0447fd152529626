/*
 * Hosts the vault UI. onCreate schedules a recurring cache-cleaning job, counts launches to
 * request an in-app review, starts a billing connection, applies the screenshot preference to the
 * window, and sets the Compose content on the last saved screen. A VaultLifecycleObserver on the
 * process lifecycle locks every open vault on resume once the app stayed in the background past
 * the configured timeout. onDestroy removes what onCreate registered, cancels the job and deletes
 * the cache folder.
 */
package com.daltalin.vault.file.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import app.browser.ScreenBase;
import app.settings.ScreenshotPrefListener;
import app.media.LoadState;
import app.media.MediaFilesKt;
import app.settings.LockTimeout;
import app.settings.ThemeSettings;
import app.vault.Vault;
import com.android.billingclient.api.BillingClient;
import apprating.ReviewFlowListener;
import billing.IgnoreBooleanResult;
import billing.IgnorePurchasesUpdate;
import billing.SubscriptionBillingListener;
import com.daltalin.vault.file.R;
import com.daltalin.vault.file.util.VaultCacheCleaner;
import playcore.BindRunnable;
import playcore.PlayCoreLogger;
import playcore.ServiceConnector;
import review.ReviewClient;
import review.ReviewRequestCall;
import review.ReviewService;
import review.ReviewUnavailableException;
import runtime.TaskCleanupListener;
import com.daltalin.vault.file.util.FileActions;
import tasks.Task;
import tasks.TaskCompletionSource;
import ui.theme.AppTheme;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.collections.immutable.ExtensionsKt;

public final class MainActivity extends ComponentActivity {
    /**
     * Created lazily from this activity's store, factory and extras, so the same VaultViewModel
     * survives configuration changes.
     */
    public final ViewModelLazy viewModel;
    public final VaultLifecycleObserver lifecycleObserver;
    /**
     * Kept as a field so onDestroy can unregister it and remove its callback from the theme
     * listeners.
     */
    public ScreenshotPrefListener screenshotListener;

    public MainActivity() {
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VaultViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider,
                new CreationExtrasProvider(this));
        lifecycleObserver = new VaultLifecycleObserver();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the window and any restored views are
        // inflated with it.
        setTheme(R.style.Theme_App);
        super.onCreate(savedInstanceState);

        // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
        PeriodicWorkRequest cacheCleanerRequest = new PeriodicWorkRequest.Builder(VaultCacheCleaner.class, 15, TimeUnit.MINUTES).build();
        WorkManagerImpl workers = WorkManagerImpl.getInstance(this);
        // Enqueued as unique work under a fixed name with KEEP, so a repeated onCreate does not
        // add a second copy while one is scheduled.
        new WorkContinuationImpl(workers, "Vault cache cleaner", ExistingWorkPolicy.KEEP,
                Collections.singletonList(cacheCleanerRequest)).enqueue();

        // Count launches and ask for an in-app review on every 20th one.
        SharedPreferences launchPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored count defaults to 0 and is raised before the check. For example, a stored 19
        // becomes 20 and triggers a review request, while a stored 20 becomes 21 and does not.
        long launches = launchPreferences.getLong("com.daltalin.util.android.app_review.key.launches", 0L) + 1L;
        SharedPreferences.Editor editor = launchPreferences.edit();
        editor.putLong("com.daltalin.util.android.app_review.key.launches", launches);
        editor.apply();
        if (launches % 20L == 0L) {
            Context applicationContext = getApplicationContext();
            // Falls back to the activity when there is no application context.
            Context context = applicationContext == null ? this : applicationContext;
            ReviewClient reviewClient = new ReviewClient(new ReviewService(context));
            ReviewService reviewService = reviewClient.service;
            PlayCoreLogger logger = ReviewService.logger;
            logger.log("requestInAppReview (%s)", reviewService.packageName);
            Task reviewTask;
            // A missing connection means the review service cannot be bound. The task then fails
            // at once with ReviewUnavailableException, and only the listener reacts to it.
            if (reviewService.connection == null) {
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore",
                            PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
                }
                ReviewUnavailableException exception = new ReviewUnavailableException();
                reviewTask = new Task<>();
                reviewTask.setException(exception);
            } else {
                TaskCompletionSource taskSource = new TaskCompletionSource<>();
                ServiceConnector connector = reviewService.connection;
                ReviewRequestCall request = new ReviewRequestCall(reviewService, taskSource, taskSource);
                // The task is registered as pending under the connector's lock, along with a
                // listener that removes it again once it completes.
                synchronized (connector.lock) {
                    connector.pendingTasks.add(taskSource);
                    taskSource.task.addOnCompleteListener(new TaskCleanupListener(connector, taskSource));
                }
                synchronized (connector.lock) {
                    // getAndIncrement counts this binding request. A previous count above zero
                    // only adds a debug log line and does not skip the request.
                    if (connector.bindCount.getAndIncrement() > 0) {
                        PlayCoreLogger connectorLogger = connector.logger;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", PlayCoreLogger.format(connectorLogger.tag, "Already connected to the service.", args));
                        }
                    }
                }
                BindRunnable bindRunnable = new BindRunnable(connector, taskSource, request);
                // Binding and the review call run later on the connector's handler, so onCreate
                // does not wait for them.
                connector.handler().post(bindRunnable);
                reviewTask = taskSource.task;
            }
            // Both branches end with one task, so the review listener is attached once, whether
            // the request failed early or was posted.
            reviewTask.addOnCompleteListener(new ReviewFlowListener(reviewClient, this));
        }

        Function1 catalog = IgnoreBooleanResult.INSTANCE;
        IgnorePurchasesUpdate purchasesListener = new IgnorePurchasesUpdate();
        BillingClient storeClient = new BillingClient(true, this, purchasesListener);
        // The billing connection starts with a listener that receives the client, this activity
        // and a result callback that ignores its value.
        storeClient.startConnection(new SubscriptionBillingListener(storeClient, this, catalog));

        // Screenshots are blocked unless the preference was explicitly set to true. A missing
        // value counts as false.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("com.daltalin.vault.file.pref.allow_screenshots", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Sets or clears FLAG_SECURE when screenshots get allowed or disallowed.
        final class SecureFlagUpdater extends Lambda implements Function1 {
            public SecureFlagUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object flag) {
                // false adds FLAG_SECURE and true clears it, matching the startup check above.
                if (!(Boolean) flag) {
                    MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    MainActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                return Unit.INSTANCE;
            }
        }
        SecureFlagUpdater secureFlagUpdater = new SecureFlagUpdater();
        SharedPreferences screenshotPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Later changes to the preference update the window flag while the activity is alive. The
        // preferences hold their listeners weakly, so the activity keeps this one.
        screenshotListener = new ScreenshotPrefListener(secureFlagUpdater, screenshotPreferences);
        screenshotPreferences.registerOnSharedPreferenceChangeListener(screenshotListener);
        // The same updater is also added to the global theme listeners. onDestroy removes it
        // through the listener's onChange field.
        ThemeSettings.themeListeners.add(secureFlagUpdater);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The list order defines the screen indices stored under the last-screen key: 0 files, 1
        // pictures, 2 videos.
        List screens = CollectionsKt.listOf(new ScreenBase[]{FileScreen.INSTANCE, PicturesScreen.INSTANCE, VideoScreen.INSTANCE});

        // The stored index is clamped into the list's range. For example, the default -1 becomes 0
        // (FileScreen) and a stale 7 becomes 2 (VideoScreen).
        ScreenBase defaultScreen = (ScreenBase) screens.get(RangesKt.coerceIn(
                preferences.getInt("com.daltalin.vault.file.key.last_screen", -1),
                new IntRange(0, screens.size() - 1)));

        // The observer is attached to the process lifecycle, not the activity's, so pauses and
        // resumes track the whole app going to and from the background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        final class RootContent extends Lambda implements Function2 {
            public RootContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                // If the change mask shows nothing changed and the composer is skipping, the whole
                // theme subtree is skipped.
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.Theme(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -723525620, true, new MainScreenContent(
                                    MainActivity.this,
                                    preferences,
                                    screens,
                                    defaultScreen
                            )),
                            composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
        // The root lambda gets a fixed key and no parent composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-342344126, true, new RootContent()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cache folder is deleted with everything in it whenever this activity is destroyed,
        // including on configuration changes.
        FilesKt.deleteRecursively(FileActions.cacheDir(this));

        WorkManagerImpl workers = WorkManagerImpl.getInstance(this);
        // The unique cache-cleaning work is cancelled by name on WorkManager's task thread.
        CancelWorkRunnable cancelRunnable = CancelWorkRunnable.forName("Vault cache cleaner", workers, true);
        workers.getWorkTaskExecutor().executeOnTaskThread(cancelRunnable);

        // The process-wide listener list, lifecycle and preferences let go of this activity.
        ThemeSettings.themeListeners.remove(screenshotListener.onChange);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(screenshotListener);
    }

    public final class VaultLifecycleObserver implements DefaultLifecycleObserver {
        /**
         * Starts 1,000,000 ms in the future, so a resume before any pause computes a negative
         * time. For example, created at 5,000 and resumed at 6,000 gives -999,000 / 60,000 = -16
         * minutes, which is below any threshold of zero or more.
         */
        public long lastPausedTime = MediaFilesKt.monotonicMillis() + 1_000_000;

        @Override
        public final void onResume(LifecycleOwner owner) {
            // Integer division truncates. For example, 119,999 ms in the background counts as 1
            // minute.
            long minutesInBackground = (MediaFilesKt.monotonicMillis() - lastPausedTime) / 60_000;

            int lockTimeOut = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getInt(
                    "com.daltalin.vault.file.pref.lock_timeout",
                    1
            );

            // Lock every open vault once the app stayed in the background past the lock timeout.
            if (minutesInBackground >= LockTimeout.minutes(
                    lockTimeOut != 1 ? lockTimeOut != 5 ? lockTimeOut != 10 ? 1 : 4 : 3 : 2)) {
                // A null list means no vaults are loaded yet, and then nothing is locked.
                Iterable vaultList = (List<VaultData>) ((VaultViewModel) viewModel.getValue()).vaultList.getValue();
                if (vaultList != null) {
                    for (VaultData data : (Iterable<VaultData>) vaultList) {
                        if (data.getVault().isLocked()) {
                            continue;
                        }
                        Vault vault = data.getVault();
                        // The vault's monitor guards the key. The check under the lock throws if
                        // the vault became locked after the check outside it.
                        synchronized (vault) {
                            if (vault.isLocked()) {
                                throw new IllegalStateException("The vault is already locked");
                            }
                            // Dropping the key is what locks the vault.
                            vault.key = null;
                        }
                        data.getVaultState().setValue(VaultData.VaultState.LOCKED);
                        // The file list is replaced by an empty loaded list, so the UI shows no
                        // entries from the locked vault.
                        data.getFilesState().setValue(new LoadState.Loaded<>(
                                ExtensionsKt.persistentListOf()
                        ));
                    }
                }
            }
        }

        @Override
        public final void onPause(LifecycleOwner owner) {
            // Records when the app left the foreground. The next onResume measures from this
            // moment.
            lastPausedTime = MediaFilesKt.monotonicMillis();
        }
    }
}
