package ui.files.picker;

import androidx.compose.ui.platform.c2_2;

import g0.Composer;

import n1.w_2$a;

import t.j1_2;
import t.x0_2;

/**
 * Scaffold body: fills the space, applies the scaffold padding and places the files screen inside
 * a box.
 */
public final class ScaffoldContentLambda extends s8.k_2 implements r8.q_2 {
  public final FilesViewModel $viewModel;

  public ScaffoldContentLambda(FilesViewModel filesViewModel) {
    super(3);
    this.$viewModel = filesViewModel;
  }

  @Override
  public final Object X(Object o, Object o1, Object o2) {
    x0_2 paddingValues = (x0_2) o;
    Composer composer = (Composer) o1;
    int changed = ((Number) o2).intValue();
    // Padding changes are checked only when the caller sent no flags for them; if nothing changed
    // and skipping is allowed, the content is not recomposed.
    if ((((changed & 14) == 0 ? changed | (composer.H(paddingValues) ? 4 : 2) : changed) & 91) == 18 && composer.w()) {
      composer.e();
    } else {
      s0.h_2 modifier = androidx.activity.o_2.L(j1_2.e(s0.h_2.a_2.j), paddingValues);
      FilesViewModel filesViewModel = this.$viewModel;
      composer.g(733328855);
      l1.b0_2 measurePolicy = t.e_2.c(s0.a_2.a_3.a, false, composer);
      composer.g(-1323940314);
      f2.b_2 density = (f2.b_2) composer.C(androidx.compose.ui.platform.r0_2.e_4);
      f2.j_2 layoutDirection = (f2.j_2) composer.C(androidx.compose.ui.platform.r0_2.k_3);
      c2_2 viewConfiguration = (c2_2) composer.C(androidx.compose.ui.platform.r0_2.o_3);
      w_2$a nodeFactory = n1.f_2.a_2.b_4;
      n0.a_2 materializer = androidx.compose.ui.platform.x_2.p(modifier);
      // Layout nodes can only be emitted under the expected applier; any other applier fails here.
      if (!(composer.G() instanceof g0.d_2)) {
        androidx.activity.result.f_2.a0();
        throw null;
      }
      composer.v();
      // A node is created while inserting; otherwise the existing node is reused.
      if (composer.o()) {
        composer.E(nodeFactory);
      } else {
        composer.p();
      }
      composer.F();
      // Measure policy, density and layout direction are written onto the node before the content
      // runs.
      androidx.activity.o_2.W(composer, measurePolicy, n1.f_2.a_2.e_4);
      androidx.activity.o_2.W(composer, density, n1.f_2.a_2.d_4);
      androidx.activity.o_2.W(composer, layoutDirection, n1.f_2.a_2.f);
      e0.y_2.d(0, materializer, androidx.activity.result.e_2.d(composer, viewConfiguration, n1.f_2.a_2.g, composer),
          composer, 2058660585, -2137368960);
      androidx.activity.o_2.e(filesViewModel, composer, 8);
      // These end calls must match the groups opened above in reverse order, or the composer's
      // slot table is corrupted.
      composer.A();
      composer.A();
      composer.B();
      composer.A();
      composer.A();
    }
    return f8.l_2.a;
  }
}
