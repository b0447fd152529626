package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import app.vault.browse.AlbumGroup;
import app.browser.ComposeComponentsKt;
import app.browser.Dismissible;
import data.Resource;

import java.io.File;
import java.util.Set;

/**
 * Overflow menu body: always offers export, and offers the second entry only while fewer items are
 * selected than the current total.
 */
public final class OverflowMenuContent2 extends s8.k_2 implements r8.q_2 {
    public final a.j_2<String, File> fileMap;
    public final Activity activity;
    public final g0.a3_2<AlbumGroup> currentFile;
    public final g0.a3_2<Resource<b9.a_2<AlbumGroup>>> albums;
    public final g0.a3_2<Set<String>> selectedFiles;
    public final VaultData vault;

    public OverflowMenuContent2(a.j_2<String, File> fileMap, Activity activity, g0.a3_2<AlbumGroup> albumGroupState,
            g0.a3_2<? extends Resource<? extends b9.a_2<AlbumGroup>>> state,
            g0.a3_2<? extends Set<String>> state2, VaultData vaultData) {
        this.fileMap = fileMap;
        this.activity = activity;
        this.currentFile = albumGroupState;
        this.albums = (g0.a3_2<Resource<b9.a_2<AlbumGroup>>>) (g0.a3_2) state;
        this.selectedFiles = (g0.a3_2<Set<String>>) (g0.a3_2) state2;
        this.vault = vaultData;
        // Arity 3 matches the three arguments X takes: receiver, composer and change flags.
        super(3);
    }

    @Override // r8.q_2
    public final Object X(Object obj, Object obj2, Object obj3) {
        invoke((Dismissible) obj, (g0.h_2) obj2, ((Number) obj3).intValue());
        return f8.l_2.a;
    }

    public final void invoke(Dismissible dismissible, g0.h_2 composer, int changed) {
        int size;
        s8.j_2.e(dismissible, "$this$OverflowMenu");
        ComposeComponentsKt.ShowDialog(dismissible, VaultMenuComposables.exportTextLambda, new ExportToFolderAction(this.fileMap, this.activity), null, VaultMenuComposables.exportIconLambda, null, false, composer, 24632, 52);
        // With an album open, the total is that album's item count.
        AlbumGroup albumGroup = PicturesScreen.currentAlbum(this.currentFile);
        if (albumGroup != null) {
            size = albumGroup.count;
        } else {
            Resource<b9.a_2<AlbumGroup>> value = this.albums.getValue();
            // without an open album, the total is the number of loaded albums
            b9.a_2 albumList = value != null ? (b9.a_2) g1.c_2.w(value) : null;
            // A missing resource or list gives a total of 0, so the second entry is hidden.
            size = albumList != null ? albumList.size() : 0;
        }
        Set<String> selected = PicturesScreen.selectedNames(this.selectedFiles);
        // Example: total 5 with 5 selected hides the entry; 4 selected shows it.
        if (selected.size() < size) {
            ComposeComponentsKt.ShowDialog(dismissible, VaultMenuComposables.selectAllTextLambda, new RemoveSelectedItems(this.currentFile, this.vault, this.albums), null, VaultMenuComposables.selectAllIconLambda, null, false, composer, 24632, 52);
        }
    }
}
