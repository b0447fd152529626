package ui.files.picker;

import g0.Composer;

/**
 * Composable that draws the back icon with the localized "back" label; it matches the top bar's
 * back button.
 */
public final class BackActionLambda extends s8.k_2 implements r8.p_2 {
   public static final BackActionLambda INSTANCE = new BackActionLambda();

   public BackActionLambda() {
      super(2);
   }

   @Override
   public final Object Z(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Skips when nothing changed and the composer allows skipping.
      if ((((Number) o1).intValue() & 11) == 2 && composer.w()) {
         composer.e();
      } else {
         e0.r0_2.b(androidx.compose.ui.platform.t_2.u(), g1.c_2.K(com.daltalin.vault.file.R.string.action_back, composer),
               null, 0L, composer, 0, 12);
      }
      return f8.l_2.a;
   }
}
