package com.daltalin.vault.file.ui.main;

/**
 * Select-all action for the video grid, matching the file version but keyed by video.d.
 */
public final class RemoveSelectedVideosAction extends s8.k_2 implements r8.a_2 {
    public final g0.a3_2<s5.d_2<b9.a_2<y5.m_2>>> selection;
    public final VaultData vault;

    public RemoveSelectedVideosAction(g0.a3_2<? extends s5.d_2<? extends b9.a_2<y5.m_2>>> state, VaultData vaultData) {
        super(0);
        this.selection = (g0.a3_2<s5.d_2<b9.a_2<y5.m_2>>>) (g0.a3_2) state;
        this.vault = vaultData;
    }

    @Override
    public final Object C() {
        g0.a3_2<s5.d_2<b9.a_2<y5.m_2>>> state = this.selection;
        VideoScreen videoScreen = VideoScreen.INSTANCE;
        s5.d_2<b9.a_2<y5.m_2>> value = state.getValue();
        // A null state, or a state with no loaded list, changes nothing.
        if (value != null) {
            Iterable videos = (b9.a_2) g1.c_2.w(value);
            if (videos != null) {
                VaultData vaultData = this.vault;
                for (y5.m_2 video : (Iterable<y5.m_2>) videos) {
                    vaultData.getClass();
                    s8.j_2.e(video, "video");
                    vaultData.select(video.d);
                }
            }
        }
        return f8.l_2.a;
    }
}
