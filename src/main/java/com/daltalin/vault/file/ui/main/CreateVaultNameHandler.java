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
 * Validates a new vault name and creates the vault. It returns false to keep the dialog open and
 * true to accept.
 */
public final class CreateVaultNameHandler extends s8.k_2 implements r8.l_2 {
    public final Context context;
    public final VaultViewModel viewModel;

    public CreateVaultNameHandler(Context context, VaultViewModel vaultViewModel) {
        super(1);
        this.context = context;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object e0(Object o) {
        String name = (String) o;
        s8.j_2.e(name, "it");
        boolean accepted = true;
        Boolean result;
        // S0 is treated as the blank-name check. A blank name shows a toast and is rejected.
        if (a9.h_2.S0(name)) {
            Toast.makeText(this.context, com.daltalin.vault.file.R.string.error_enter_name, 1).show();
            result = Boolean.FALSE;
        } else {
            VaultViewModel vaultViewModel = this.viewModel;
            vaultViewModel.getClass();
            Iterable vaults = vaultViewModel.vaultList.d();
            boolean nameTaken = false;
            if (vaults != null) {
                Iterator it = vaults.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // Duplicate names are compared exactly, with case sensitivity.
                        if (s8.j_2.a(((VaultData) it.next()).name, name)) {
                            nameTaken = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (nameTaken) {
                Application application = vaultViewModel.d;
                s8.j_2.d(application, "getApplication()");
                Toast.makeText(application, com.daltalin.vault.file.R.string.error_name_taken, 1).show();
                accepted = false;
            } else {
                // listFiles() returns null when the directory is missing or unreadable. Indexing
                // then starts from the zero seed.
                File[] listFiles = vaultViewModel.vaultsDir.listFiles();
                z8.e_2 indices;
                if (listFiles != null) {
                    z8.h_2 files = g8.l_2.L0(listFiles);
                    DirectoryCheck directoryCheck = DirectoryCheck.INSTANCE;
                    // Only directories whose names FileIndexParser parses contribute an index.
                    indices = z8.r_2.a0(new z8.e_2<>(files, true, directoryCheck), FileIndexParser.INSTANCE);
                } else {
                    indices = null;
                }
                Integer zero = 0;
                c9.g_2 pattern = s5.g_2.a;
                // Highest existing vault index, 0 when there is none
                Iterator it2 = (indices == null ? z8.k_2.Y(new Object[]{zero})
                        : z8.k_2.W(z8.k_2.Y(new z8.h_2[]{indices, z8.k_2.Y(new Object[]{zero})}))).iterator();
                // Cannot trigger, because the sequence always contains the zero seed.
                if (!it2.hasNext()) {
                    throw new NoSuchElementException();
                }
                int maxIndex = ((Number) it2.next()).intValue();
                while (it2.hasNext()) {
                    int index = ((Number) it2.next()).intValue();
                    if (maxIndex < index) {
                        maxIndex = index;
                    }
                }
                File vaultsDir = vaultViewModel.vaultsDir;
                // Directory names follow the pattern "<index>-<name>". Existing indices 1 and 3
                // give "4-Photos", and an empty directory gives "1-Photos".
                String dirName = maxIndex + 1 + "-" + name;
                VaultData createVaultData = vaultViewModel.createVaultData(new File(vaultsDir, dirName), name);
                List<VaultData> current = vaultViewModel.vaultList.d();
                List updated;
                if (current != null) {
                    // A copy is posted so the LiveData emits a new list instance rather than a
                    // mutated one.
                    updated = g8.r_2.o1(current);
                } else {
                    updated = new ArrayList<>();
                }
                updated.add(createVaultData);
                vaultViewModel.vaultList.j(updated);
                // The new vault becomes selected right after it is added to the list.
                vaultViewModel.selectedVault.j(createVaultData);
            }
            result = accepted;
        }
        return result;
    }
}
