package com.daltalin.vault.file.ui.main;

import android.app.Activity;

import app.browser.ComposeComponentsKt;
import app.browser.ListCallbacks;
import app.browser.ScreenBase;
import app.ui.j4_2;
import app.vault.Vault;

import java.util.List;
import java.util.Set;

public final class VideoScreen extends ScreenBase<VaultData, f8.l_2> {
    public static final VideoScreen INSTANCE = new VideoScreen();

    public static final void toolbarTitle(VideoScreen screen, VaultData data, g0.h_2 composer, int changed) {
        screen.getClass();
        g0.i_2 startedComposer = composer.s(-1005760621);
        VaultScreenKt.ToolbarTitle(data, androidx.activity.result.f_2.J(startedComposer, 674696747, new ToolbarTitleContent(data)), startedComposer, 56);
        g0.z1_2 scope = startedComposer.V();
        if (scope != null) {
            scope.d = new ToolbarTitleRestart(screen, data, changed);
        }
    }

    public static final Set selectedValue(g0.a3_2 state) {
        return (Set) state.getValue();
    }

    @Override
    public final void drawContent(g0.h_2 composer, int i) {
        g0.i_2 startedComposer = composer.s(-1041148217);
        if ((i & 1) == 0 && startedComposer.w()) {
            startedComposer.e();
        } else {
            // Build the video library icon once and cache it
            b1.c_2 icon = androidx.compose.ui.platform.t_2.c;
            if (icon == null) {
                b1.c_2.a_2 builder = new b1.c_2.a_2("Filled.VideoLibrary");
                int fillType = b1.m_2.a;
                x0.k0_2 fill = new x0.k0_2(x0.r_2.b);
                v.g_2 path = new v.g_2(1);
                path.j(4.0F, 6.0F);
                path.h(2.0F, 6.0F);
                path.m(14.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.g(14.0F);
                path.m(-2.0F);
                path.h(4.0F, 20.0F);
                path.h(4.0F, 6.0F);
                path.c();
                path.j(20.0F, 2.0F);
                path.h(8.0F, 2.0F);
                path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(12.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.g(12.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.h(22.0F, 4.0F);
                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.c();
                path.j(12.0F, 14.5F);
                path.m(-9.0F);
                path.i(6.0F, 4.5F);
                path.i(-6.0F, 4.5F);
                path.c();
                b1.c_2.a_2.c(builder, (List) path.a, fill);
                icon = builder.d();
                androidx.compose.ui.platform.t_2.c = icon;
            }
            e0.r0_2.b(icon, g1.c_2.K(com.daltalin.vault.file.R.string.title_videos, startedComposer), null, 0L, startedComposer, 0, 12);
        }
        g0.z1_2 scope = startedComposer.V();
        if (scope != null) {
            final class IconRestart extends s8.k_2 implements r8.p_2 {
                public IconRestart() {
                    super(2);
                }

                @Override
                public final Object Z(Object o, Object o1) {
                    g0.h_2 restarted = (g0.h_2) o;
                    ((Number) o1).intValue();
                    VideoScreen.this.drawContent(restarted, i | 1);
                    return f8.l_2.a;
                }
            }
            scope.d = new IconRestart();
        }
    }

    @Override
    public final void drawPreview(g0.h_2 composer, int i) {
        g0.i_2 startedComposer = composer.s(-849575642);
        if ((i & 1) == 0 && startedComposer.w()) {
            startedComposer.e();
        } else {
            j4_2.b(g1.c_2.K(com.daltalin.vault.file.R.string.title_videos, startedComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, startedComposer, 0, 0, 65534);
        }
        g0.z1_2 scope = startedComposer.V();
        if (scope != null) {
            final class TitleRestart extends s8.k_2 implements r8.p_2 {
                public TitleRestart() {
                    super(2);
                }

                @Override
                public final Object Z(Object o, Object o1) {
                    g0.h_2 restarted = (g0.h_2) o;
                    ((Number) o1).intValue();
                    VideoScreen.this.drawPreview(restarted, i | 1);
                    return f8.l_2.a;
                }
            }
            scope.d = new TitleRestart();
        }
    }

    @Override
    public final void renderPrimary(final VaultData data, ListCallbacks<f8.l_2> listCallbacks, g0.h_2 composer, final int i) {
        s8.j_2.e(data, "viewModel");
        s8.j_2.e(listCallbacks, "navigator");
        g0.i_2 startedComposer = composer.s(1696312638);
        VaultScreenKt.VaultScreen(data, androidx.activity.result.f_2.J(startedComposer, 110016745, new VideoScreenContent(data)), startedComposer, 56);
        g0.z1_2 scope = startedComposer.V();
        if (scope != null) {
            final class PrimaryRestart extends s8.k_2 implements r8.p_2 {
                public PrimaryRestart() {
                    super(2);
                }

                @Override
                public final Object Z(Object o, Object o1) {
                    g0.h_2 restarted = (g0.h_2) o;
                    ((Number) o1).intValue();
                    VideoScreen.this.renderPrimary(data, listCallbacks, restarted, i | 1);
                    return f8.l_2.a;
                }
            }
            scope.d = new PrimaryRestart();
        }
    }

    @Override
    public final void renderSecondary(VaultData data, ListCallbacks<f8.l_2> listCallbacks, g0.h_2 composer, int i) {
        s8.j_2.e(data, "viewModel");
        s8.j_2.e(listCallbacks, "navigator");
        g0.i_2 startedComposer = composer.s(239041661);
        Activity findActivity = ComposeComponentsKt.findActivity(startedComposer);
        Vault vault = data.vault;
        g0.k1_2 collectState = ba.w_2.d(data.paths, startedComposer);
        g0.k1_2 collectState2 = ba.w_2.e(data.selectedPaths, g8.v_2.j, startedComposer);
        MainScreenKt.VaultTopBar(data, listCallbacks, null, null, androidx.activity.result.f_2.J(startedComposer, 1184714015, new ToolbarContent(data)), androidx.activity.result.f_2.J(startedComposer, -1316067936, new ToolbarActions(findActivity, collectState2, collectState, vault, data)), startedComposer, 221256, 12);
        g0.z1_2 scope = startedComposer.V();
        if (scope != null) {
            final class SecondaryRestart extends s8.k_2 implements r8.p_2 {
                public SecondaryRestart() {
                    super(2);
                }

                @Override
                public final Object Z(Object o, Object o1) {
                    g0.h_2 restarted = (g0.h_2) o;
                    ((Number) o1).intValue();
                    VideoScreen.this.renderSecondary(data, listCallbacks, restarted, i | 1);
                    return f8.l_2.a;
                }
            }
            scope.d = new SecondaryRestart();
        }
    }
}
