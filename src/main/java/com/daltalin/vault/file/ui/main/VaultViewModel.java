/*
 * Owns the list of vaults, the selected vault and the vault sort order as LiveData for the main
 * screen. The constructor loads the sort order from preferences, scans the vaults folder for
 * numbered subfolders and puts the default vault first. It then restores the selected vault by its
 * stored name. createVaultData builds each VaultData with the same sortOrder LiveData and a
 * removal callback that writes back to vaultList and selectedVault. Observers added with
 * observeForever see every later change of the sort order and of the selection.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.vault.browse.SortOrder;

import ui.files.picker.SortingPrefsObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class VaultViewModel extends AndroidViewModel {
    /**
     * Root folder of all vaults, under the app's internal files directory.
     */
    public final File vaultsDir;
    public final SharedPreferences prefs;
    /**
     * Set in the constructor, and replaced by the removal callback when the selected vault is
     * removed.
     */
    public final MutableLiveData<VaultData> selectedVault = new MutableLiveData<>();
    public final MutableLiveData<SortOrder> sortOrder;
    /**
     * Starts with the default vault, followed by the numbered vault folders in ascending order.
     */
    public final MutableLiveData<List<VaultData>> vaultList = new MutableLiveData<>();

    public VaultViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        File file = new File(getApplication().getFilesDir(), "vaults");
        this.vaultsDir = file;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplication());
        this.prefs = preferences;
        MutableLiveData<SortOrder> mutableLiveData = new MutableLiveData<>();
        String storedSorting = preferences.getString("com.daltalin.vault.file.key.vault_sorting", null);
        // No stored string yields SortOrder(2, 2); a stored string is parsed.
        mutableLiveData.setValue(storedSorting == null ? new SortOrder(2, 2) : SortOrder.SortOrderParser.parse(storedSorting));
        // Registered after setValue, so observeForever delivers the loaded order to
        // SortingPrefsObserver at once and then every later change.
        mutableLiveData.observeForever(new SortingPrefsObserver(1, this));
        this.sortOrder = mutableLiveData;
        Sequence<VaultData> sequence = null;
        // listFiles returns null when the folder is missing or unreadable; in that case only the
        // default vault is listed.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            // Vault folders are named "<order>-<name>"; folders without a numeric order are skipped
            final class VaultDirParser extends Lambda implements Function1 {
                VaultDirParser() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    File dir = (File) obj;
                    // The first dash splits the name: "10-Work" gives order 10 and name "Work",
                    // and "3-a-b" gives 3 and "a-b". Names such as "default", "Notes" or "x-Temp"
                    // yield null and are dropped by mapNotNull.
                    String name = dir.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    int dash = StringsKt.indexOf(name, '-', 0, false);
                    if (dash != -1) {
                        String prefix = dir.getName().substring(0, dash);
                        Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        Integer order = StringsKt.toIntOrNull(prefix);
                        if (order != null) {
                            String vaultName = dir.getName().substring(dash + 1);
                            Intrinsics.checkNotNullExpressionValue(vaultName, "this as java.lang.String).substring(startIndex)");
                            return new Pair<>(order, createVaultData(dir, vaultName));
                        }
                    }
                    return null;
                }
            }
            FilteringSequence filteringSequence = new FilteringSequence(ArraysKt.asSequence(listFiles), true, DirectoryFilter.INSTANCE);
            Sequence parsedSequence = SequencesKt.mapNotNull(filteringSequence, new VaultDirParser());
            // Sorting by order is stable, so folders with the same number keep the order listFiles
            // gave them. The sequences stay lazy until toList below, which is also when their
            // VaultData objects are created.
            Sequence sortedSequence = SequencesKt.sortedWith(parsedSequence, new VaultOrderComparator());
            sequence = SequencesKt.map(sortedSequence, VaultDataExtractor.INSTANCE);
        }
        // The default vault lives in the "default" subfolder; it has no numeric prefix, so the
        // scan never lists it a second time.
        VaultData defaultVault = createVaultData(new File(this.vaultsDir, "default"), null);
        this.vaultList.setValue(SequencesKt.toList(sequence == null ? SequencesKt.sequenceOf(defaultVault) : SequencesKt.plus(SequencesKt.sequenceOf(defaultVault), sequence)));
        String selectedName = this.prefs.getString("com.daltalin.vault.file.key.vault", null);
        Object obj = null;
        for (Object next : (Iterable) this.vaultList.getValue()) {
            if (Intrinsics.areEqual(((VaultData) next).getName(), selectedName)) {
                obj = next;
                break;
            }
        }
        VaultData vaultData = (VaultData) obj;
        if (vaultData == null) {
            // vaultList always starts with the default vault, so first never fails here and the
            // fallback is that vault.
            vaultData = (VaultData) CollectionsKt.first((List) this.vaultList.getValue());
        }
        this.selectedVault.setValue(vaultData);
        // Added after the initial setValue, so the saver also runs once right away with the
        // restored vault.
        this.selectedVault.observeForever(new SelectedVaultSaver(this));
    }

    /**
     * Every vault gets the application, its folder and display name, the view model's coroutine
     * scope, the one shared sortOrder LiveData and its own removal callback.
     */
    public final VaultData createVaultData(File dir, String name) {
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        // Drops a removed vault from the list and moves the selection away from it
        final class RemoveVaultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object vault;

            RemoveVaultLambda(Continuation<Object> completion) {
                super(2, completion);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return ((RemoveVaultLambda) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public Continuation<Unit> create(Object value, Continuation<?> completion) {
                RemoveVaultLambda lambda = new RemoveVaultLambda((Continuation<Object>) completion);
                lambda.vault = value;
                return (Continuation) lambda;
            }

            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                VaultData removed = (VaultData) this.vault;
                List<VaultData> list = vaultList.getValue();
                List mutableList;
                if (list != null) {
                    // A fresh list is built and then set, so observers get a new object instead of
                    // seeing the list they hold change in place; a null current value starts from
                    // an empty list.
                    mutableList = CollectionsKt.toMutableList((Collection) list);
                } else {
                    mutableList = new ArrayList();
                }
                mutableList.remove(removed);
                // LiveData.setValue must run on the main thread, so whoever invokes this callback
                // has to do so there.
                vaultList.setValue(mutableList);
                if (Intrinsics.areEqual(selectedVault.getValue(), removed)) {
                    List<VaultData> current = vaultList.getValue();
                    Intrinsics.checkNotNull(current);
                    // The selection falls back to the first remaining vault, normally the default
                    // one; if the removal left the list empty, first throws.
                    selectedVault.setValue((VaultData) CollectionsKt.first((List) current));
                }
                return Unit.INSTANCE;
            }
        }
        return new VaultData(application, dir, name, ViewModelKt.getViewModelScope(this), this.sortOrder, new RemoveVaultLambda(null));
    }

    /**
     * Stores the name of the selected vault, so the next launch opens it again; the default vault
     * stores no name.
     */
    public static final class SelectedVaultSaver implements Observer {
        public final VaultViewModel viewModel;

        public SelectedVaultSaver(VaultViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final void onChanged(Object obj) {
            VaultData vaultData = (VaultData) obj;
            SharedPreferences.Editor edit = this.viewModel.prefs.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            // apply writes the edit asynchronously; the stored string is what the constructor
            // later looks up by name.
            edit.putString("com.daltalin.vault.file.key.vault", vaultData.getName());
            edit.apply();
        }
    }
}
