package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import app.browser.ComposeComponentsKt;
import media.MediaItem;
import model.LoadState;
import picker.FolderPickerContract;
import app.vault.Vault;

import java.util.Set;

public final class ToolbarActions extends s8.k_2 implements r8.q_2 {
    public final VaultData data;
    public final Activity activity;
    public final g0.a3_2<Set<String>> selectedPaths;
    public final Vault vault;
    public final g0.a3_2<LoadState<b9.a_2<MediaItem>>> paths;

    public ToolbarActions(Activity activity, g0.k1_2 selectedPaths, g0.k1_2 collectState, Vault vault, VaultData vaultData) {
        super(3);

        this.data = vaultData;
        this.activity = activity;
        this.selectedPaths = selectedPaths;
        this.vault = vault;
        this.paths = collectState;
    }

    @Override
    public final Object X(Object t1_2, Object obj, Object obj2) {
        t.e1_2 VaultToolbar = (t.e1_2) t1_2;
        g0.h_2 composer = (g0.h_2) obj;
        int i = ((Number) obj2).intValue();
        s8.j_2.e(VaultToolbar, "$this$VaultToolbar");

        if ((i & 81) == 16 && composer.w()) {
            composer.e();
        } else {
            ComposeComponentsKt.IconButton(ba.l0_2.B(), g1.c_2.K(com.daltalin.vault.file.R.string.action_delete, composer), new ShowDeleteAlbumDialogAction(activity, selectedPaths, vault, data), composer, 0);

            FolderPickerContract contract = new FolderPickerContract();
            a.j_2 launcher = a.d_2.a(contract, new MoveSelectedPicturesToFolder(activity, selectedPaths, vault, data), composer, 0);

            ComposeComponentsKt.IconDropdownMenu(g1.c_2.v(), g1.c_2.K(com.daltalin.vault.file.R.string.action_menu, composer), androidx.activity.result.f_2.J(composer, 233926955, new AlbumOverflowMenu(launcher, activity, selectedPaths, data, paths)), composer, 384);
        }

        return f8.l_2.a;
    }
}
