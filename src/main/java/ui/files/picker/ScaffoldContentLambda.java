/*
 * Scaffold body that fills the available size and applies the scaffold's inner padding. It lays
 * out a Box aligned to top start whose only child is PickerScreensKt.FilesList for the captured
 * view model.
 */
package ui.files.picker;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.Composer;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.ComposeCalls;

public final class ScaffoldContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public final FilesViewModel $viewModel;

  public ScaffoldContentLambda(FilesViewModel viewModel) {
    super(3);
    this.$viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    PaddingValues paddingValues = (PaddingValues) o;
    Composer composer = (Composer) o1;
    int changed = ((Number) o2).intValue();
    // When the padding bits (mask 14) are unset, adds 4 if the padding changed and 2 if not. The
    // body is skipped only when the result under mask 91 is 18 and the composer is skipping. For
    // example, flags 16 with unchanged padding give 18 and may skip, while changed padding gives
    // 20 and redraws.
    if ((((changed & 14) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // fillMaxSize comes before padding, so the box takes the full area and its content is inset
      // by the scaffold's padding values.
      androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), paddingValues);
      FilesViewModel filesViewModel = this.$viewModel;
      composer.startReplaceableGroup(733328855);
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
      androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
      androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
      // The layout node needs a UI applier; otherwise invalidApplier reports the error before any
      // node work.
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer.startReusableNode();
      // On first composition a new layout node is created; on recomposition the existing node is
      // reused.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      // Reusing is turned off while measure policy, density, layout direction and view
      // configuration are set on the node, then turned back on.
      composer.disableReusing();
      ComposeCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeCalls.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
      ComposeCalls.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeCalls.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
      composer.enableReusing();
      // The materializer applies the padded modifier chain to the node.
      materializer.invoke(ComposeCalls.SkippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-2137368960);
      com.daltalin.vault.file.ui.files.PickerScreensKt.FilesList(filesViewModel, composer, 8);
      // The ends mirror the starts in reverse: the two inner groups, then the node, then the two
      // outer groups. An unbalanced pair breaks the composer's group structure.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    }
    return kotlin.Unit.INSTANCE;
  }
}
