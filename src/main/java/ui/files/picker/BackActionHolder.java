package ui.files.picker;

public final class BackActionHolder {
  /**
   * Built once and held statically, so every use shares the same composable and key.
   */
  public static n0.a_2 backActionComposable = androidx.activity.result.f_2.K(-700351905, BackActionLambda.INSTANCE, false);
}
