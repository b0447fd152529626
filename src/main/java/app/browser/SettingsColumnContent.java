package app.browser;

import android.content.Context;
import app.ui.j4_2;
import g0.m2_2;
import n1.w_2$a;
import t.b_2$j;

/**
 * Clickable tile: a column holding the item card followed by its name and detail text.
 */
public final class SettingsColumnContent extends s8.k_2 implements r8.p_2 {
    public final boolean checked;
    public final r8.a_2<f8.l_2> onClick;
    public final r8.l_2<Boolean, f8.l_2> onChange;
    public final z.a_2 state;
    public final Context context;
    public final Item<?> item;
    /**
     * The int argument is accepted but not kept.
     */
    public SettingsColumnContent(r8.l_2<? super Boolean, f8.l_2> onChange, boolean checked, int i, r8.a_2<f8.l_2> onClick, z.a_2 state, Context context, Item<?> item) {
        super(2);
        this.onChange = (r8.l_2<Boolean, f8.l_2>) onChange;
        this.checked = checked;
        this.onClick = onClick;
        this.state = state;
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object Z(Object $composer, Object $changed) {
        g0.h_2 $composer2 = (g0.h_2) $composer;
        // With no relevant changes (mask 11 equals 2) and skipping allowed, the whole tile is
        // skipped.
        if ((((Number) $changed).intValue() & 11) == 2 && $composer2.w()) {
            $composer2.e();
        } else {
            s0.h_2 $this$padding$iv = androidx.activity.o_2.M(s0.h_2.a_2.j, (float) 5);
            // One interaction source is remembered for the tile's lifetime, so click state
            // survives recomposition.
            $composer2.g(-492369756);
            Object it$iv = $composer2.h();
            if (it$iv == g0.h_2.a_2.a) {
                it$iv = new s.m_2();
                $composer2.u(it$iv);
            }
            $composer2.A();
            s.l_2 interactionSource = (s.l_2) it$iv;
            r8.l_2<Boolean, f8.l_2> onChangeKey = this.onChange;
            Boolean checkedKey = Boolean.valueOf(this.checked);
            r8.l_2<Boolean, f8.l_2> onChangeTarget = this.onChange;
            boolean checkedValue = this.checked;
            // Toggle callback is recreated only when the listener or the checked state changes
            $composer2.g(511388516);
            // Non-short-circuit OR so both keys are always recorded with the composer, keeping
            // slot positions stable.
            boolean invalid$iv$iv = $composer2.H(onChangeKey) | $composer2.H(checkedKey);
            Object it$iv2 = $composer2.h();
            // A fresh callback is needed when either key changes, otherwise the toggle would flip
            // a stale checked value.
            if (invalid$iv$iv || it$iv2 == g0.h_2.a_2.a) {
                ToggleCallback toggleCallback = new ToggleCallback(onChangeTarget, checkedValue);
                it$iv2 = toggleCallback;
                $composer2.u(toggleCallback);
            }
            $composer2.A();
            // Uses the toggle callback and onClick for the two click handlers on the padded
            // modifier.
            s0.h_2 clickIsQuickClick = q.s_2.f($this$padding$iv, interactionSource, (r8.a_2) it$iv2, this.onClick);
            z.a_2 state = this.state;
            Context context = this.context;
            Item<?> item = this.item;
            $composer2.g(-483455358);
            b_2$j arrangement = t.b_2.c;
            l1.b0_2 measurePolicy = t.h_2.a(arrangement, s0.a_2.a_3.i, $composer2);
            $composer2.g(-1323940314);
            f2.b_2 density = (f2.b_2) $composer2.C(androidx.compose.ui.platform.r0_2.e_4);
            f2.j_2 layoutDirection = (f2.j_2) $composer2.C(androidx.compose.ui.platform.r0_2.k_3);
            androidx.compose.ui.platform.c2_2 viewConfiguration = (androidx.compose.ui.platform.c2_2) $composer2.C(androidx.compose.ui.platform.r0_2.o_3);
            w_2$a nodeFactory = n1.f_2.a_2.b_4;
            n0.a_2 materializedModifier = androidx.compose.ui.platform.x_2.p(clickIsQuickClick);
            // Layout nodes can only be emitted under a compatible applier; anything else aborts.
            if (!($composer2.G() instanceof g0.d_2)) {
                androidx.activity.result.f_2.a0();
                throw null;
            }
            $composer2.v();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if ($composer2.o()) {
                $composer2.E(nodeFactory);
            } else {
                $composer2.p();
            }
            $composer2.F();
            androidx.activity.o_2.W($composer2, measurePolicy, n1.f_2.a_2.e_4);
            androidx.activity.o_2.W($composer2, density, n1.f_2.a_2.d_4);
            androidx.activity.o_2.W($composer2, layoutDirection, n1.f_2.a_2.f);
            materializedModifier.X(androidx.activity.result.e_2.d($composer2, viewConfiguration, n1.f_2.a_2.g, $composer2), $composer2, 0);
            $composer2.g(2058660585);
            $composer2.g(-1163856341);
            // Card content is built lazily through a composable lambda with its own group key.
            e0.u_2.a(null, state, null, null, null, androidx.activity.result.f_2.J($composer2, 1300687898, new SettingCardContent(context, item)), $composer2, 196608, 29);
            // Padding of 5 on start, top and end; mask 8 leaves the bottom at its default.
            s0.h_2 $this$padding$iv2 = androidx.activity.o_2.P(s0.h_2.a_2.j, (float) 5, (float) 5, (float) 5, 8);
            $composer2.g(-483455358);
            b_2$j verticalArrangement = t.b_2.c;
            l1.b0_2 columnMeasurePolicy = t.h_2.a(verticalArrangement, s0.a_2.a_3.i, $composer2);
            $composer2.g(-1323940314);
            f2.b_2 density2 = (f2.b_2) $composer2.C(androidx.compose.ui.platform.r0_2.e_4);
            f2.j_2 layoutDirection2 = (f2.j_2) $composer2.C(androidx.compose.ui.platform.r0_2.k_3);
            androidx.compose.ui.platform.c2_2 viewConfiguration2 = (androidx.compose.ui.platform.c2_2) $composer2.C(androidx.compose.ui.platform.r0_2.o_3);
            n0.a_2 materializedModifier2 = androidx.compose.ui.platform.x_2.p($this$padding$iv2);
            if (!($composer2.G() instanceof g0.d_2)) {
                androidx.activity.result.f_2.a0();
                throw null;
            }
            $composer2.v();
            if ($composer2.o()) {
                $composer2.E(nodeFactory);
            } else {
                $composer2.p();
            }
            $composer2.F();
            androidx.activity.o_2.W($composer2, columnMeasurePolicy, n1.f_2.a_2.e_4);
            androidx.activity.o_2.W($composer2, density2, n1.f_2.a_2.d_4);
            androidx.activity.o_2.W($composer2, layoutDirection2, n1.f_2.a_2.f);
            androidx.activity.o_2.W($composer2, viewConfiguration2, n1.f_2.a_2.g);
            $composer2.j();
            e0.y_2.d(0, materializedModifier2, new m2_2<>($composer2), $composer2, 2058660585, -1163856341);
            String name = item.getName();
            $composer2.g(-1902213437);
            // A null name simply omits the title line; the group is still opened and closed to
            // keep structure stable.
            if (name != null) {
                j4_2.b(name, null, 0L, c0.b_2.u(14), null, y1.o_2.p, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, 199680, 0, 65494);
                f8.l_2 unit = f8.l_2.a;
            }
            $composer2.A();
            // Detail is always shown, and a null detail renders as the text "null".
            j4_2.b(String.valueOf(item.getDetail()), null, 0L, c0.b_2.u(11), null, y1.o_2.m, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, 199680, 0, 65494);
            // These closes must mirror every group and node opened above, in reverse, or the
            // composer's slot table breaks.
            $composer2.A();
            $composer2.A();
            $composer2.B();
            $composer2.A();
            $composer2.A();
            $composer2.A();
            $composer2.A();
            $composer2.B();
            $composer2.A();
            $composer2.A();
        }
        return f8.l_2.a;
    }
}
