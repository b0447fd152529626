package com.daltalin.vault.file.ui.main;

import com.daltalin.vault.file.util.FileOperation;

import java.util.Set;

public final class CopyFilesAction extends s8.k_2 implements r8.a_2 {
    public final VaultData data;
    public final g0.a3_2<Set<String>> selectedPaths;

    public CopyFilesAction(g0.a3_2 state, VaultData vaultData) {
        super(0);

        this.data = vaultData;
        this.selectedPaths = state;
    }

    @Override
    public final Object C() {
        VaultData vaultData = data;
        FileOperation.Action action = FileOperation.Action.COPY;
        g0.a3_2 selectedPaths = this.selectedPaths;
        vaultData.pendingOperation.j(new f8.f_2(action, FileScreen.selectedValue(selectedPaths)));
        vaultData.clearSelection();
        return f8.l_2.a;
    }
}
