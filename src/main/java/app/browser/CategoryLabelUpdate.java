package app.browser;

/**
 * Wraps a category label call so the text can be passed as a composable lambda.
 */
public final class CategoryLabelUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int changed;

    /**
     * changed comes before text here, the reverse of the field order.
     */
    public CategoryLabelUpdate(int changed, String text) {
        super(2);
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();
        String text = this.text;
        // Bit 0 is forced so the inner call runs rather than skipping.
        SettingsScreenKt.CategoryLabel(text, $composer2, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
