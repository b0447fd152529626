package ui.files.picker;

public final class BackButtonHolder {
  /**
   * Built once and held statically, so every use shares the same composable and key.
   */
  public static n0.a_2 backButtonComposable = androidx.activity.result.f_2.K(29216922, TopBarBackLambda.INSTANCE, false);
}
