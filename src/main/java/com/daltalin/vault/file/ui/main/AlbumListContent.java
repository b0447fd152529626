package com.daltalin.vault.file.ui.main;

import app.browser.ComposeComponentsKt;
import app.browser.MediaGridsKt;

import java.util.Set;

/**
 * Shows the album grid, or an info text when the list is empty.
 */
public final class AlbumListContent extends s8.k_2 implements r8.q_2 {
    public final g0.a3_2<Set<String>> selectedNames;
    public final VaultData vault;

    public AlbumListContent(g0.k1_2 mutableState, VaultData vaultData) {
        this.selectedNames = mutableState;
        this.vault = vaultData;
        super(3);
    }

    @Override // r8.q_2
    public final Object X(Object obj, Object obj2, Object obj3) {
        invoke((b9.a_2) obj, (g0.h_2) obj2, ((Number) obj3).intValue());
        return f8.l_2.a;
    }

    public final void invoke(b9.a_2 albums, g0.h_2 composer, int changed) {
        s8.j_2.e(albums, "albums");
        // Each branch opens a group under a different key; the single close after the branches
        // ends whichever one was opened.
        if (albums.isEmpty()) {
            composer.g(1884520425);
            ComposeComponentsKt.InfoText(g1.c_2.K(com.daltalin.vault.file.R.string.message_no_images, composer), 0L, composer, 0, 2);
        } else {
            composer.g(1884520526);
            boolean hasSelection = !this.selectedNames.getValue().isEmpty();
            // The remembered selection test is rebuilt only when the state object changes, so the
            // grid gets the same lambda across recompositions.
            composer.g(1157296644);
            g0.a3_2<Set<String>> state = this.selectedNames;
            boolean stateChanged = composer.H(state);
            Object remembered = composer.h();
            // An empty slot marker means nothing has been remembered yet.
            if (stateChanged || remembered == g0.h_2.a_2.a) {
                remembered = new IsAlbumSelected(state);
                composer.u(remembered);
            }
            composer.A();
            // The grid gets whether any selection exists, so it can switch behaviour once one item
            // is chosen.
            MediaGridsKt.AlbumGrid(albums, hasSelection, (r8.l_2) remembered, new SetAlbumSelected(this.vault), new AlbumClickHandler(this.vault), composer, 8);
        }
        composer.A();
    }
}
