package ui.files.picker;

public final class BackActionHolder {
  /**
   * Built once and held statically, so every use shares the same composable and key.
   */
  public static androidx.compose.runtime.internal.ComposableLambda backActionComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-700351905, false, BackActionLambda.INSTANCE);
}
