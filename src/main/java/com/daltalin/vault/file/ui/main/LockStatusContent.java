package com.daltalin.vault.file.ui.main;

import java.util.List;

/**
 * Composable content that shows a lock or open-lock icon with a label for the vault's current
 * state.
 */
public final class LockStatusContent extends s8.k_2 implements r8.p_2 {
    public final VaultData vaultData;

    public LockStatusContent(VaultData vaultData) {
        super(2);
        this.vaultData = vaultData;
    }

    @Override
    public final Object Z(Object composerArg, Object changed) {
        g0.h_2 composer = (g0.h_2) composerArg;
        // Skips recomposition only when the changed mask says inputs are unchanged and the
        // composer allows skipping.
        if ((((Number) changed).intValue() & 11) == 2 && composer.w()) {
            composer.e();
        } else {
            // Reads the vault state through the composer, so this content recomposes when the
            // state changes.
            Object value = ba.w_2.d(vaultData.vaultState, composer).getValue();
            s8.j_2.b(value);
            int ordinal = ((VaultData.VaultState) value).ordinal();
            b1.c_2 icon;
            int labelRes;
            // Ordinals 0 and 1 both draw the closed lock; ordinal 2 draws the open lock; any other
            // ordinal draws nothing.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    // Each branch opens its own group key, so switching between branches keeps the
                    // composition slots apart.
                    composer.g(ordinal != 3 ? 1129470140 : 1129470116);
                } else {
                    composer.g(1129470011);
                    // The icon is built lazily on first use and kept in a static field, so the
                    // path is not rebuilt on every recomposition.
                    icon = c0.a_2.c;
                    // Build the open lock icon once and cache it
                    if (icon == null) {
                        b1.c_2.a_2 builder = new b1.c_2.a_2("Filled.LockOpen");
                        int fillType = b1.m_2.a;
                        x0.k0_2 fill = new x0.k0_2(x0.r_2.b);
                        v.g_2 path = new v.g_2(1);
                        // Path coordinates are on a 24 by 24 grid; this first subpath is the
                        // keyhole circle centred at about 12,17.
                        path.j(12.0F, 17.0F);
                        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.k(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.k(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.k(0.9F, 2.0F, 2.0F, 2.0F);
                        path.c();
                        // Body and open shackle, whose right arm stops short so the lock appears
                        // unlocked.
                        path.j(18.0F, 8.0F);
                        path.g(-1.0F);
                        path.h(17.0F, 6.0F);
                        path.e(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        path.b(new b1.e_2.h_2(7.0F, 3.24F, 7.0F, 6.0F));
                        path.g(1.9F);
                        path.e(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.e(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.m(2.0F);
                        path.h(6.0F, 8.0F);
                        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.m(10.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(12.0F);
                        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.h(20.0F, 10.0F);
                        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.c();
                        path.j(18.0F, 20.0F);
                        path.h(6.0F, 20.0F);
                        path.h(6.0F, 10.0F);
                        path.g(12.0F);
                        path.m(10.0F);
                        path.c();
                        b1.c_2.a_2.c(builder, (List) path.a, fill);
                        icon = builder.d();
                        // Stored after building so later recompositions reuse the same vector.
                        c0.a_2.c = icon;
                    }
                    labelRes = com.daltalin.vault.file.R.string.label_unlocked;
                    // Mask 12 tells the callee to use its defaults for the modifier and tint
                    // arguments.
                    e0.r0_2.b(icon, g1.c_2.K(labelRes, composer), null, 0L, composer, 0, 12);
                }
            } else {
                composer.g(1129469916);
                // Same lazy static caching as the open-lock icon, held in a separate field.
                icon = androidx.compose.ui.platform.t_2.b;
                // Build the closed lock icon once and cache it
                if (icon == null) {
                    b1.c_2.a_2 builder = new b1.c_2.a_2("Filled.Lock");
                    int fillType = b1.m_2.a;
                    x0.k0_2 fill = new x0.k0_2(x0.r_2.b);
                    v.g_2 path = new v.g_2(1);
                    path.j(18.0F, 8.0F);
                    path.g(-1.0F);
                    path.h(17.0F, 6.0F);
                    path.e(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.b(new b1.e_2.h_2(7.0F, 3.24F, 7.0F, 6.0F));
                    path.m(2.0F);
                    path.h(6.0F, 8.0F);
                    path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.m(10.0F);
                    path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.g(12.0F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.h(20.0F, 10.0F);
                    path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.c();
                    // Keyhole circle drawn after the body, with the closed shackle following as a
                    // third subpath.
                    path.j(12.0F, 17.0F);
                    path.e(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.k(0.9F, -2.0F, 2.0F, -2.0F);
                    path.k(2.0F, 0.9F, 2.0F, 2.0F);
                    path.k(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.c();
                    path.j(15.1F, 8.0F);
                    path.h(8.9F, 8.0F);
                    path.h(8.9F, 6.0F);
                    path.e(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.e(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.m(2.0F);
                    path.c();
                    b1.c_2.a_2.c(builder, (List) path.a, fill);
                    icon = builder.d();
                    androidx.compose.ui.platform.t_2.b = icon;
                }
                labelRes = com.daltalin.vault.file.R.string.label_locked;
                e0.r0_2.b(icon, g1.c_2.K(labelRes, composer), null, 0L, composer, 0, 12);
            }
            // Closes whichever group the chosen branch opened; every branch must open exactly one.
            composer.A();
        }
        return f8.l_2.a;
    }
}
