package app.ui;

import androidx.activity.o_2;
import f8.l_2;
import g0.h_2;
import n1.w_2$a;
import r8.p_2;
import s8.k_2;

/**
 * A two-argument function object taking a composer and a changed-flags int; it lays out the
 * wrapped content inside a single layout node.
 */
public final class ThemedContent extends k_2 implements p_2 {

    public final int changed;

    public ThemedContent(int changed, p_2 content) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object Z(Object obj, Object obj1) {
        h_2 composer = (h_2)obj;
        int i = ((Number)obj1).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if((i & 0xb) != 2 || !composer.w()) {
            s0.h_2 modifier = t.j1_2.c(f0.i_2.i, 2);
            final p_2<h_2, Integer, l_2> content = this.content;
            final int changed = this.changed;
            composer.g(733328855);
            l1.b0_2 measurePolicy = t.e_2.c(s0.a_2.a_3.a, false, composer);
            composer.g(-1323940314);
            f2.b_2 density = (f2.b_2)composer.C(androidx.compose.ui.platform.r0_2.e_4);
            f2.j_2 layoutDirection = (f2.j_2)composer.C(androidx.compose.ui.platform.r0_2.k_3);
            androidx.compose.ui.platform.c2_2 viewConfiguration = (androidx.compose.ui.platform.c2_2)composer.C(androidx.compose.ui.platform.r0_2.o_3);
            n1.f_2.f.getClass();
            w_2$a nodeFactory = n1.f_2.a_2.b_4;
            n0.a_2 materializer = androidx.compose.ui.platform.x_2.p(modifier);
            // The node can only be emitted when the composer's applier is a g0.d_2; any other
            // applier throws.
            if(!(composer.G() instanceof g0.d_2)) {
                androidx.activity.result.f_2.a0();
                throw null;
            }
            composer.v();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if(composer.o())
                composer.E(nodeFactory);
            else
                composer.p();
            composer.F();
            o_2.W(composer, measurePolicy, n1.f_2.a_2.e_4);
            o_2.W(composer, density, n1.f_2.a_2.d_4);
            o_2.W(composer, layoutDirection, n1.f_2.a_2.f);
            ComposeUtils.invokeMaterializer(0, materializer, androidx.activity.result.e_2.d(composer, viewConfiguration, n1.f_2.a_2.g, composer), composer, 2058660585, -2137368960);
            composer.g(1667854413);
            // Shifting by 9 and masking with 0xe passes on the content's changed bits to the
            // nested call.
            content.Z(composer, changed >> 9 & 0xe);
            // The five A() calls and one B() close, in reverse order, the groups and node opened
            // above; they must stay balanced.
            composer.A();
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        } else {
            composer.e();
        }
        return l_2.a;
    }

    public final p_2<h_2, Integer, l_2> content;

}
