package com.daltalin.vault.file.ui.main;

/**
 * Re-runs the screen content when recomposition is requested, reusing the flags captured at
 * creation.
 */
public final class ContentUpdateLambda extends s8.k_2 implements r8.p_2 {
    public final int changed;
    public final PicturesScreen screen;
    public final VaultData vault;

    public ContentUpdateLambda(PicturesScreen picturesScreen, VaultData vaultData, int changed) {
        this.screen = picturesScreen;
        this.vault = vaultData;
        this.changed = changed;
        super(2);
    }

    @Override // r8.p_2
    public final Object Z(Object obj, Object obj2) {
        invoke((g0.h_2) obj, ((Number) obj2).intValue());
        return f8.l_2.a;
    }

    public final void invoke(g0.h_2 composer, int flags) {
        // The lowest bit is set on the captured flags before the call; the flags passed in are
        // ignored.
        PicturesScreen.content(this.screen, this.vault, composer, this.changed | 1);
    }
}
