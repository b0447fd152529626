package app.browser;

public abstract class ScreenBase<I,O> {
    /**
     * Draws the main body from the screen's state and a navigator; changed carries the caller's
     * change flags.
     */
    public abstract void renderContent(I st, ScreenNavigator<O> navigator, androidx.compose.runtime.Composer composer, int changed);

    public abstract void renderTopBar(I st, ScreenNavigator<O> navigator, androidx.compose.runtime.Composer composer, int changed);

    /**
     * Overridable. The fixed group key lets the composer match this call to its slot across
     * recompositions.
     */
    public void drawIcon(androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(829529324);
        // Skipping is allowed only when bit 0 of i is clear; for example, i = 0 may skip, while i
        // = 1 never does.
        if ((i & 1) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns null no block is registered, so there is nothing to re-run
        // later.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            class DrawIconBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public DrawIconBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs with i | 1, so 0 becomes 1 and the restarted call cannot skip.
                    ScreenBase.this.drawIcon(composer3, i | 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new DrawIconBlock());
        }
    }

    /**
     * Same skip-and-restart shape as drawIcon, under its own group key.
     */
    public void drawLabel(androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(1389898413);
        if ((i & 1) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            class DrawLabelBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public DrawLabelBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenBase.this.drawLabel(composer3, i | 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new DrawLabelBlock());
        }
    }

    /**
     * Final, so subclasses cannot override it. navigator throws on null but st is not checked and
     * may be null.
     */
    public final void renderFloatingActionButton(I st, ScreenNavigator<O> navigator, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        androidx.compose.runtime.Composer $composer2 = composer.startRestartGroup(1451974803);
        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final class RenderFloatingActionButtonBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RenderFloatingActionButtonBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object i) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    ((Number) i).intValue();
                    // Captures st, navigator and changed from this call, so a restart replays the
                    // same arguments with bit 0 added.
                    ScreenBase.this.renderFloatingActionButton(st, navigator, composer2, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RenderFloatingActionButtonBlock());
        }
    }
    public final String getName() {
        // Example: a subclass named HomeScreen yields "HomeScreen". Two screen classes with the
        // same simple name share one route.
        return getClass().getSimpleName();
    }
}
