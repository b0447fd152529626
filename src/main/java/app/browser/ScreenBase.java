package app.browser;

public abstract class ScreenBase<I,O> {
    public abstract void renderPrimary(I st, ScreenNavigator<O> navigator, g0.h_2 composer, int changed);

    public abstract void renderSecondary(I st, ScreenNavigator<O> navigator, g0.h_2 composer, int changed);

    /**
     * Draws nothing itself; when the composer reports no changes and allows skipping, it skips,
     * then registers itself for recomposition.
     */
    public void drawContent(g0.h_2 composer, int i) {
        g0.i_2 composer2 = composer.s(829529324);
        // Bit 0 of the changed mask forces a real pass, so skipping is allowed only when it is
        // clear.
        if ((i & 1) == 0 && composer2.w()) {
            composer2.e();
        }
        g0.z1_2 scopeUpdate = composer2.V();
        if (scopeUpdate != null) {
            class DrawContentBlock extends s8.k_2 implements r8.p_2 {
                public DrawContentBlock() {
                    super(2);
                }

                @Override
                public final Object Z(Object composerArg, Object changedArg) {
                    g0.h_2 composer3 = (g0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 on recomposition forces this pass to run instead of skipping
                    // again.
                    ScreenBase.this.drawContent(composer3, i | 1);
                    return f8.l_2.a;
                }
            }
            // Only set when a restart scope exists; otherwise there is nothing to recompose later.
            scopeUpdate.d = new DrawContentBlock();
        }
    }

    /**
     * Same skip-and-restart shape as drawContent, under its own group key.
     */
    public void drawPreview(g0.h_2 composer, int i) {
        g0.i_2 composer2 = composer.s(1389898413);
        if ((i & 1) == 0 && composer2.w()) {
            composer2.e();
        }
        g0.z1_2 scopeUpdate = composer2.V();
        if (scopeUpdate != null) {
            class DrawPreviewBlock extends s8.k_2 implements r8.p_2 {
                public DrawPreviewBlock() {
                    super(2);
                }

                @Override
                public final Object Z(Object composerArg, Object changedArg) {
                    g0.h_2 composer3 = (g0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenBase.this.drawPreview(composer3, i | 1);
                    return f8.l_2.a;
                }
            }
            scopeUpdate.d = new DrawPreviewBlock();
        }
    }

    /**
     * Final entry point for a screen; navigator must be non-null, and the block re-invokes itself
     * with the same input and navigator on recomposition.
     */
    public final void renderHost(I st, ScreenNavigator<O> navigator, g0.h_2 $composer, int changed) {
        s8.j_2.e(navigator, "navigator");
        g0.i_2 $composer2 = $composer.s(1451974803);
        if ((changed & 1) == 0 && $composer2.w()) {
            $composer2.e();
        }

        g0.z1_2 scopeUpdate = $composer2.V();
        if (scopeUpdate != null) {
            final class RenderHostBlock extends s8.k_2 implements r8.p_2 {
                public RenderHostBlock() {
                    super(2);
                }

                @Override
                public final Object Z(Object composer, Object i) {
                    g0.h_2 composer2 = (g0.h_2) composer;
                    ((Number) i).intValue();
                    ScreenBase.this.renderHost(st, navigator, composer2, changed | 1);
                    return f8.l_2.a;
                }
            }
            scopeUpdate.d = new RenderHostBlock();
        }
    }
    /**
     * The simple class name serves as the route name, so two screen classes with the same simple
     * name collide.
     */
    public final String getName() {
        return getClass().getSimpleName();
    }
}
