package app.browser;

/**
 * Wraps a page-link call so the text can be passed as a composable lambda.
 */
public final class TitleContent extends s8.k_2 implements r8.p_2 {
    public final String text;
    public final int changed;

    public TitleContent(int i, String str) {
        super(2);
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object Z(Object $composer, Object $changed) {
        g0.h_2 $composer2 = (g0.h_2) $composer;
        ((Number) $changed).intValue();
        String text = this.text;
        // Bit 0 is forced so the inner call runs rather than skipping.
        SettingsScreenKt.PageLink(this.changed | 1, $composer2, text);
        return f8.l_2.a;
    }
}
