package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Overflow menu items for the file screen. Each item appears only when its action applies to the
 * current selection.
 */
public final class VaultOverflowMenuContent extends s8.k_2 implements r8.q_2 {
    public final a.j_2<String, File> storageRoots;
    public final Activity activity;
    public final g0.a3_2<Set<String>> selectedNames;
    public final VaultData vault;
    public final g0.a3_2<s5.d_2<b9.a_2<s5.c_2>>> selectedFiles;

    public VaultOverflowMenuContent(a.j_2<String, File> launcher, Activity activity, g0.a3_2<? extends Set<String>> state, VaultData vaultData,
            g0.a3_2<? extends s5.d_2<? extends b9.a_2<s5.c_2>>> state2) {
        super(3);
        this.storageRoots = launcher;
        this.activity = activity;
        this.selectedNames = (g0.a3_2<Set<String>>) (g0.a3_2) state;
        this.vault = vaultData;
        this.selectedFiles = (g0.a3_2<s5.d_2<b9.a_2<s5.c_2>>>) (g0.a3_2) state2;
    }

    @Override
    public final Object X(Object scope, Object composerArg, Object changed) {
        u5.s1_2 menuScope = (u5.s1_2) scope;
        g0.h_2 composer = (g0.h_2) composerArg;
        ((Number) changed).intValue();
        s8.j_2.e(menuScope, "$this$OverflowMenu");
        u5.e_2.l(menuScope, AlbumMenuComposables.exportItem, new ExportToFileAction(this.storageRoots, this.activity), null, AlbumMenuComposables.exportIcon, null, false, composer, 24632, 52);
        // Copying to a folder is offered only for exactly one selected item.
        if (FileScreen.selectedValue(this.selectedNames).size() == 1) {
            u5.e_2.l(menuScope, AlbumMenuComposables.editItem, new CopyToFolderAction(this.vault, this.activity, this.selectedNames), null, AlbumMenuComposables.editIcon, null, false, composer, 24632, 52);
        }
        int size = FileScreen.selectedValue(this.selectedNames).size();
        s5.d_2<b9.a_2<s5.c_2>> value = this.selectedFiles.getValue();
        List files;
        int total;
        if (value != null && (files = (b9.a_2) g1.c_2.w(value)) != null) {
            total = files.size();
        } else {
            total = 0;
        }
        // Select-all appears only while fewer items are selected than are loaded. With 3 of 5
        // selected it shows, and with 5 of 5 it does not.
        if (size < total) {
            u5.e_2.l(menuScope, AlbumMenuComposables.selectAllItem, new RemoveSelectedFilesAction(this.selectedFiles, this.vault), null, AlbumMenuComposables.selectAllIcon, null, false, composer, 24632, 52);
        }
        return f8.l_2.a;
    }
}
