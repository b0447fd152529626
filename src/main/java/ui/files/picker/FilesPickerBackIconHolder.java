/*
 * Keeps one static composable lambda built from FilesPickerBackIconHolder's
 * FilesPickerBackIcon.INSTANCE, created when the class loads.
 */
package ui.files.picker;

public final class FilesPickerBackIconHolder {
  public static androidx.compose.runtime.internal.ComposableLambda backIconComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-700351905, false, FilesPickerBackIcon.INSTANCE);
}
