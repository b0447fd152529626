/*
 * Checks the name typed into the new-vault prompt and, if it passes, creates the vault and selects
 * it. A blank name, or a name equal to an existing vault's name, shows a toast and returns FALSE.
 * Otherwise the next index is found from the entries of vaultsDir. A VaultData is then built for
 * the directory named index-name, appended to vaultList and set as selectedVault, and TRUE is
 * returned. MainScreen observes vaultList and selectedVault, so these writes drive the vault
 * screens.
 */
package com.daltalin.vault.file.ui.main;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One-argument function object: invoke takes the entered name and returns a Boolean.
 */
public final class CreateVaultNameHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Context for the blank-name toast only; the taken-name toast uses the view model's
     * Application.
     */
    public final Context context;
    public final VaultViewModel viewModel;

    public CreateVaultNameHandler(Context context, VaultViewModel vaultViewModel) {
        super(1);
        this.context = context;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // checkNotNullParameter throws if the argument is null, before any check runs.
        String name = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
        boolean accepted = true;
        Boolean result;
        // The blank-name check: a blank name shows a toast and is rejected.
        if (kotlin.text.StringsKt.isBlank(name)) {
            Toast.makeText(this.context, com.daltalin.vault.file.R.string.error_enter_name, Toast.LENGTH_LONG).show();
            result = Boolean.FALSE;
        } else {
            VaultViewModel vaultViewModel = this.viewModel;
            vaultViewModel.getClass();
            // A null vaultList counts as no vaults, so no name is taken and creation goes ahead.
            Iterable vaults = vaultViewModel.vaultList.getValue();
            boolean nameTaken = false;
            if (vaults != null) {
                Iterator it = vaults.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // Exact, case-sensitive equality, so "Work" and "work" can both exist as
                        // vault names.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((VaultData) it.next()).getName(), name)) {
                            nameTaken = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (nameTaken) {
                Application application = vaultViewModel.getApplication();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                Toast.makeText(application, com.daltalin.vault.file.R.string.error_name_taken, Toast.LENGTH_LONG).show();
                accepted = false;
            } else {
                File[] listFiles = vaultViewModel.vaultsDir.listFiles();
                kotlin.sequences.Sequence indices;
                if (listFiles != null) {
                    kotlin.sequences.Sequence files = kotlin.collections.ArraysKt.asSequence(listFiles);
                    DirectoryCheck directoryCheck = DirectoryCheck.INSTANCE;
                    // Keeps only entries that pass DirectoryCheck, maps each through
                    // FileIndexParser, and drops null results. A null from listFiles leaves
                    // indices null.
                    indices = kotlin.sequences.SequencesKt.mapNotNull(new kotlin.sequences.FilteringSequence<>(files, true, directoryCheck), FileIndexParser.INSTANCE);
                } else {
                    indices = null;
                }
                Integer zero = 0;
                // Highest existing vault index, 0 when there is none
                Iterator indexIterator = (indices == null ? kotlin.sequences.SequencesKt.sequenceOf(new Object[]{zero})
                        : kotlin.sequences.SequencesKt.flatten((kotlin.sequences.Sequence) kotlin.sequences.SequencesKt.sequenceOf(new kotlin.sequences.Sequence[]{indices, kotlin.sequences.SequencesKt.sequenceOf(new Object[]{zero})}))).iterator();
                // Never empty, because the 0 is always added to the sequence, so this exception is
                // not reached.
                if (!indexIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                int maxIndex = ((Number) indexIterator.next()).intValue();
                while (indexIterator.hasNext()) {
                    int index = ((Number) indexIterator.next()).intValue();
                    if (maxIndex < index) {
                        maxIndex = index;
                    }
                }
                File vaultsDir = vaultViewModel.vaultsDir;
                // Example: existing indices 1 and 3 give maxIndex 3, so the name Work gets
                // directory 4-Work. With no indexed entries maxIndex is 0 and the directory is
                // 1-Work.
                String dirName = maxIndex + 1 + "-" + name;
                VaultData createdVault = vaultViewModel.createVaultData(new File(vaultsDir, dirName), name);
                // A copy of the current list gets the new vault and is set as a new value, so
                // observers receive a new list rather than a changed old one.
                List<VaultData> current = vaultViewModel.vaultList.getValue();
                List updated;
                if (current != null) {
                    updated = kotlin.collections.CollectionsKt.toMutableList(current);
                } else {
                    updated = new ArrayList<>();
                }
                updated.add(createdVault);
                vaultViewModel.vaultList.setValue(updated);
                // The list is set before the selection, so the selected vault is already in the
                // list that MainScreen iterates.
                vaultViewModel.selectedVault.setValue(createdVault);
            }
            result = accepted;
        }
        return result;
    }
}
