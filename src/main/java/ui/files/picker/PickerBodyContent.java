/*
 * Lays out the picker body as a full-size box, inset by the padding it receives, that holds
 * DirectoryList for the given view model. The layout node is emitted by hand through the composer:
 * its measure policy and the current density, layout direction and view configuration are set,
 * then the modifier is applied before the list is composed inside it. Every start call has a
 * matching end, in reverse order.
 */
package ui.files.picker;

import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class PickerBodyContent extends Lambda implements Function3 {
    public final FilesViewModel viewModel;

    public PickerBodyContent(FilesViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "it");
        // When the flags masked with 0xe are zero, the padding's state is looked up: 4 if it
        // changed, 2 if not. Skipping needs the result masked with 0x5b to equal 18. So flags of
        // 16 with unchanged padding give 18 and may skip, while changed padding gives 20, which
        // masks to 16 and redraws.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), padding);
            FilesViewModel viewModel = this.viewModel;
            composer.startReplaceableGroup(733328855);
            // Contents are placed at the top start, and false keeps the box from passing its
            // minimum constraints on to its children.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // These values are read from the composition locals on every pass, so the node follows
            // changes in density, direction or configuration around it.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
            // The layout node can only be emitted into a composer whose applier is a androidx.compose.runtime.Applier; any
            // other applier fails here.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            // A fresh node is created only while new content is being inserted; on later passes
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // Reuse is switched off while the node's properties are written and switched back on
            // right after.
            composer.disableReusing();
            ComposeCalls.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, density, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity());
            ComposeCalls.set(composer, layoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeCalls.set(composer, viewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            // The modifier, with its fill and padding, is applied to the node through this
            // materialized content before any children are added.
            content.invoke(ComposeCalls.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            com.daltalin.vault.file.ui.files.PickerScreensKt.DirectoryList(viewModel, composer, 8);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The node is closed before the two groups opened ahead of it, mirroring the order in
            // which they were started.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}
