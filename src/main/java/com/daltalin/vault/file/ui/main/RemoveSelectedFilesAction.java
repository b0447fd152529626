package com.daltalin.vault.file.ui.main;

/**
 * Select-all action for the file grid. Every loaded file is marked selected in the vault.
 */
public final class RemoveSelectedFilesAction extends s8.k_2 implements r8.a_2 {
    public final g0.a3_2<s5.d_2<b9.a_2<s5.c_2>>> selection;
    public final VaultData vault;

    public RemoveSelectedFilesAction(g0.a3_2<? extends s5.d_2<? extends b9.a_2<s5.c_2>>> state, VaultData vaultData) {
        super(0);
        this.selection = (g0.a3_2<s5.d_2<b9.a_2<s5.c_2>>>) (g0.a3_2) state;
        this.vault = vaultData;
    }

    @Override
    public final Object C() {
        g0.a3_2<s5.d_2<b9.a_2<s5.c_2>>> state = this.selection;
        FileScreen fileScreen = FileScreen.INSTANCE;
        s5.d_2<b9.a_2<s5.c_2>> value = state.getValue();
        // A null or not-yet-loaded state leaves the selection unchanged.
        if (value != null) {
            Iterable files = (b9.a_2) g1.c_2.w(value);
            if (files != null) {
                VaultData vaultData = this.vault;
                for (s5.c_2 file : (Iterable<s5.c_2>) files) {
                    vaultData.getClass();
                    s8.j_2.e(file, "file");
                    // Selection is keyed by file.j. If select toggles, already-selected entries
                    // would be deselected, so callers show this action only when not every file is
                    // selected.
                    vaultData.select(file.j);
                }
            }
        }
        return f8.l_2.a;
    }
}
