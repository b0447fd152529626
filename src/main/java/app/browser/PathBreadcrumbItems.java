/*
 * Composes one segment of a horizontal path breadcrumb inside a lazy list: the node's name as
 * text, then a right-arrow icon unless the node is the last in $nodes. Clicking a segment runs an
 * ItemSelectAction, which reports the node's path only when it differs from $currentKey. The
 * layout is written as explicit composer calls in a fixed order. First comes a remembered click
 * action, then a Row node with its measure policy and composition-local values, then the text and
 * the optional icon inside nested groups. The arrow vector is built once and kept in a static
 * field shared by every instance.
 */
package app.browser;

import app.ui.ComposeCalls;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class PathBreadcrumbItems extends Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Null until the first row that needs a separator builds it; reused after that.
     */
    private static ImageVector arrowIcon;
    public final ArrayList<Node> $nodes;
    public final String $currentKey;
    public final Function1<String, Unit> $onSelect;

    public PathBreadcrumbItems(final ArrayList<Node> $nodes, final String $currentKey, final Function1<? super String, Unit> $onSelect, final int n) {
        super(4);
        this.$nodes = $nodes;
        this.$currentKey = $currentKey;
        this.$onSelect = (Function1<String, Unit>)$onSelect;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        final LazyItemScope lazyItemScope = (LazyItemScope) o;
        final int index = ((Number) o1).intValue();
        final Composer composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter((Object)lazyItemScope, "$this$items");
        // Only the index is tracked for change; the lazy scope argument is not.
        if (($changed & 0x70) == 0x0) {
            $changed |= (composer.changed(index) ? 32 : 16);
        }
        // An unchanged index while the composer may skip keeps the row's previous output.
        if (($changed & 0x2D1) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final Object value = this.$nodes.get(index);
            // Throws if the list holds null at this index.
            Intrinsics.checkNotNullExpressionValue(value, "nodes[index]");
            final Node treeNode = (Node)value;
            final String currentKey = this.$currentKey;
            final Function1<String, Unit> onSelect = this.$onSelect;
            composer.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three changed() calls run on every composition, so
            // the composer's remembered slots are visited in the same order each time.
            final boolean changed = composer.changed(treeNode) | composer.changed(currentKey) | composer.changed(onSelect);
            Object selectAction = composer.rememberedValue();
            // A new action is built on first composition, when nothing is remembered yet, or when
            // any input changed; otherwise the earlier instance is reused and the clickable
            // modifier gets the same lambda.
            if (changed || selectAction == Composer.Companion.getEmpty()) {
                selectAction = new ItemSelectAction(treeNode, currentKey, onSelect);
                composer.updateRememberedValue(selectAction);
            }
            composer.endReplaceableGroup();
            final Modifier modifier = ComposeCalls.clickable(Modifier.Companion, true, null, null, (Function0)selectAction);
            final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            final ArrayList<Node> $nodes = this.$nodes;
            composer.startReplaceableGroup(693286680);
            // Children are placed from the start and centred vertically.
            final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the layout node below.
            final Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // A node can only be emitted under an Applier; otherwise invalidApplier reports the
            // error and the throw ends composition.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // Reuse is switched off while the node's properties are set and switched back on
            // afterwards.
            composer.disableReusing();
            ComposeCalls.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeCalls.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeCalls.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            materializer.invoke((SkippableUpdater) ComposeCalls.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Segment name at 22sp; the other arguments keep their defaults.
            ComposeCalls.Text(treeNode.getName(), null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    3072, 0, 65526);
            // Separator arrow after every segment except the last one
            if (index != CollectionsKt.getLastIndex($nodes)) {
                ImageVector icon = arrowIcon;
                if (icon == null) {
                    // Build the arrow icon once and cache it
                    final ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, ComposeCalls.getUnspecified(), VectorKt.getDefaultTintBlendMode(), false);
                    final int fillType = VectorKt.getDefaultFillType();
                    final SolidColor brush = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                    final PathBuilder path = new PathBuilder();
                    path.moveTo(8.59F, 16.59F);
                    path.lineTo(13.17F, 12.0F);
                    path.lineTo(8.59F, 7.41F);
                    path.lineTo(10.0F, 6.0F);
                    path.lineToRelative(6.0F, 6.0F);
                    path.lineToRelative(-6.0F, 6.0F);
                    path.lineToRelative(-1.41F, -1.41F);
                    path.close();
                    ComposeCalls.addPath(builder, (List) path.getNodes(), fillType, "", brush, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                    icon = builder.build();
                    arrowIcon = icon;
                }
                // The icon's content description is "/".
                ComposeCalls.Icon(icon, "/", null, 0L, composer, 48, 12);
            }
            // Closes in reverse order of opening: the two content groups, the layout node, then
            // the two layout groups. An unbalanced start or end would corrupt the composer's group
            // structure.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
