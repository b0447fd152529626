package com.daltalin.vault.file.ui.main;

public final class VaultContentLambda extends s8.k_2 implements r8.p_2 {
    public final PicturesScreen screen;
    public final VaultData data;
    public final int changed;

    public VaultContentLambda(PicturesScreen picturesScreen, VaultData vaultData, int i) {
        super(2);
        this.screen = picturesScreen;
        this.data = vaultData;
        this.changed = i;
    }

    @Override
    public final Object Z(Object obj, Object obj2) {

        g0.h_2 composer = (g0.h_2) obj;
        ((Number) obj2).intValue();

        PicturesScreen picturesScreen = this.screen;
        VaultData vaultData = data;
        int i = changed | 1;

        PicturesScreen.showPictures(picturesScreen, vaultData, composer, i);
        return f8.l_2.a;
    }
}
