/*
 * Composable lambda that draws the filled ArrowBack icon labelled with the action_back string. It
 * captures nothing, so one shared INSTANCE serves every caller.
 */
package ui.files.picker;

import androidx.compose.runtime.Composer;
import app.ui.ComposeCalls;

public final class DirectoryPickerBackIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final DirectoryPickerBackIcon INSTANCE = new DirectoryPickerBackIcon();

  public DirectoryPickerBackIcon() {
    super(2);
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // When the flag argument masked with 11 equals 2 and the composer reports skipping, the
    // previous output is kept and the body does not run. For example, flags 2 can skip, while
    // flags 0 always draw.
    if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.daltalin.vault.file.R.string.action_back, composer, 0);
      ComposeCalls.Icon(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE), label, null, 0L, composer, 0, 12);
    }
    return kotlin.Unit.INSTANCE;
  }
}
