package ui.files.picker;

import androidx.compose.ui.platform.c2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.w_2$a;

import t.j1_2;
import t.x0_2;

/**
 * Scaffold body: fills the padded area with a single box and draws the file list inside it.
 */
public final class PickerBodyContent extends Lambda implements Function3 {
    public final FilesViewModel viewModel;

    public PickerBodyContent(FilesViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        x0_2 padding = (x0_2) paddingArg;
        g0.h_2 composer = (g0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "it");
        // Skips recomposition only when the padding is unchanged and the composer allows skipping;
        // otherwise the whole box is rebuilt.
        if ((((changed & 0xe) == 0 ? changed | (composer.H(padding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.w()) {
            composer.e();
        } else {
            // The box takes the full size first and then applies the scaffold padding, so content
            // never sits under the bars.
            s0.h_2 modifier = androidx.activity.o_2.L(j1_2.e(s0.h_2.a_2.j), padding);
            FilesViewModel viewModel = this.viewModel;
            composer.g(733328855);
            l1.b0_2 measurePolicy = t.e_2.c(s0.a_2.a_3.a, false, composer);
            composer.g(-1323940314);
            f2.b_2 density = (f2.b_2) composer.C(androidx.compose.ui.platform.r0_2.e_4);
            f2.j_2 layoutDirection = (f2.j_2) composer.C(androidx.compose.ui.platform.r0_2.k_3);
            c2_2 viewConfiguration = (c2_2) composer.C(androidx.compose.ui.platform.r0_2.o_3);
            w_2$a nodeFactory = n1.f_2.a_2.b_4;
            n0.a_2 content = androidx.compose.ui.platform.x_2.p(modifier);
            // The layout node can only be emitted into a composer whose applier is a g0.d_2; any
            // other applier fails here.
            if (!(composer.G() instanceof g0.d_2)) {
                androidx.activity.result.f_2.a0();
                throw null;
            }

            composer.v();
            // While inserting, a new node is created from nodeFactory; on recomposition the
            // existing node is reused.
            if (composer.o()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }

            composer.F();
            // Measure policy, density and layout direction are pushed into the node before its
            // content is composed.
            androidx.activity.o_2.W(composer, measurePolicy, n1.f_2.a_2.e_4);
            androidx.activity.o_2.W(composer, density, n1.f_2.a_2.d_4);
            androidx.activity.o_2.W(composer, layoutDirection, n1.f_2.a_2.f);
            e0.y_2.d(0, content, androidx.activity.result.e_2.d(composer, viewConfiguration, n1.f_2.a_2.g, composer), composer, 2058660585, -2137368960);
            androidx.compose.ui.platform.t_2.d(viewModel, composer, 8);
            // These closing calls must match the groups and node opened above, in reverse order,
            // or the slot table is corrupted.
            composer.A();
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        }

        return Unit.INSTANCE;
    }
}
