package app.browser;

import android.content.Context;

/**
 * Card body showing the item's image, fitted to 120 in size, with a placeholder drawable while it
 * loads.
 */
public final class SettingCardContent extends s8.k_2 implements r8.q_2 {
    public final Context context;
    public final Item<?> item;

    public SettingCardContent(Context context, Item<?> item) {
        super(3);
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object X(Object $this$Card, Object $composer, Object $changed) {
        t.j_2 $this$Card2 = (t.j_2) $this$Card;
        g0.h_2 $composer2 = (g0.h_2) $composer;
        int i = ((Number) $changed).intValue();
        s8.j_2.e($this$Card2, "$this$Card");
        // Mask 81 is tested against 16; when no relevant inputs changed and skipping is allowed,
        // drawing is skipped.
        if ((i & 81) == 16 && $composer2.w()) {
            $composer2.e();
        } else {
            j5.g_2.a_2 placeholder = new j5.g_2.a_2(this.context);
            placeholder.c = this.item.getImage();
            placeholder.E = MediaGridsKt.PLACEHOLDER_DRAWABLE;
            // Zero here leaves the placeholder to the drawable set on the line above.
            placeholder.D = 0;
            a5.n_2.a(placeholder.a(), this.item.getName(), t.j1_2.i(s0.h_2.a_2.j, 120), null, null, null, l1.f_2.a_2.a, 0.0f, null, 0, $composer2, 1573256, 952);
        }
        return f8.l_2.a;
    }
}
