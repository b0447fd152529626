package ui.files.picker;

import g0.Composer;

/**
 * Composable that draws the back icon with the localized "back" label as its description.
 */
public final class TopBarBackLambda extends s8.k_2 implements r8.p_2 {
  public static final TopBarBackLambda INSTANCE = new TopBarBackLambda();

  public TopBarBackLambda() {
    super(2);
  }

  @Override
  public final Object Z(Object o, Object o1) {
    Composer composer = (Composer) o;
    if ((((Number) o1).intValue() & 11) == 2 && composer.w()) {
      composer.e();
    } else {
      // The label is resolved through the composer each time this runs, so it follows the current
      // locale.
      String s = g1.c_2.K(com.daltalin.vault.file.R.string.action_back, composer);
      e0.r0_2.b(androidx.compose.ui.platform.t_2.u(), s, null, 0L, composer, 0, 12);
    }
    return f8.l_2.a;
  }
}
