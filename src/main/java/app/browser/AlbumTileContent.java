/*
 * Builds one album tile: a clickable outer column holding a shaped Card with the album image,
 * followed by a padded inner column with the album name and item count. The tile remembers an
 * interaction source and a ToggleCallback that flips the checked flag through onChange, and passes
 * the plain onClick alongside it to combinedClickable. Each column is emitted as a layout node by
 * hand, so every group and node opened here must be closed in reverse order at the end.
 */
package app.browser;

import android.content.Context;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AlbumTileContent extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Captured by ToggleCallback, which reports its inverse through onChange. It is also a
     * remember key, so the callback is rebuilt whenever the flag flips.
     */
    public final boolean checked;
    public final Function0<Unit> onClick;
    public final Function1<Boolean, Unit> onChange;
    public final CornerBasedShape shape;
    public final Context context;
    public final AlbumEntry<?> item;
    /**
     * Holds everything invoke needs, because the lambda runs later inside the caller's composition
     * with only the composer and change mask as arguments.
     */
    public AlbumTileContent(Function1<? super Boolean, Unit> onChange, boolean checked, int changed, Function0<Unit> onClick, CornerBasedShape shape, Context context, AlbumEntry<?> item) {
        super(2);
        this.onChange = (Function1<Boolean, Unit>) onChange;
        this.checked = checked;
        this.onClick = onClick;
        this.shape = shape;
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // With $changed = 2, 2 & 11 = 2, so while the composer is skipping the previous tile is
        // kept. With 3 the result is 3 and the tile recomposes.
        if ((((Number) $changed).intValue() & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Modifier $this$padding$iv = ComposeCalls.padding(Modifier.Companion, (float) 5);
            // Remembered once: the first pass finds the Empty sentinel and stores a new
            // MutableInteractionSource. Later passes return the same instance, so press state
            // survives recomposition.
            $composer2.startReplaceableGroup(-492369756);
            Object it$iv = $composer2.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) it$iv;
            Function1<Boolean, Unit> onChangeKey = this.onChange;
            Boolean checkedKey = Boolean.valueOf(this.checked);
            Function1<Boolean, Unit> onChangeTarget = this.onChange;
            boolean checkedValue = this.checked;
            // Toggle callback is recreated only when the listener or the checked state changes
            $composer2.startReplaceableGroup(511388516);
            // Uses the non-short-circuit | so both changed() calls always run. Each records its
            // key in the slot table, and skipping one would shift the slots that follow.
            boolean invalid$iv$iv = $composer2.changed(onChangeKey) | $composer2.changed(checkedKey);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv2 == Composer.Companion.getEmpty()) {
                // Example: if checked goes from false to true, the key changes and a new
                // ToggleCallback capturing true replaces the old one. A click then reports false
                // instead of a stale true.
                ToggleCallback toggleCallback = new ToggleCallback(onChangeTarget, checkedValue);
                it$iv2 = toggleCallback;
                $composer2.updateRememberedValue(toggleCallback);
            }
            $composer2.endReplaceableGroup();
            // Chains the remembered interaction source, the toggle and onClick after the 5-unit
            // padding. The result becomes the outer column's modifier.
            Modifier clickIsQuickClick = ComposeCalls.combinedClickable($this$padding$iv, interactionSource, null, true, null, null, null, (Function0) it$iv2, null, this.onClick);
            CornerBasedShape shape = this.shape;
            Context context = this.context;
            AlbumEntry<?> item = this.item;
            // Outer column uses top arrangement and start alignment. Its measure policy and the
            // current density, layout direction and view configuration are read before the node is
            // opened.
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializedModifier = LayoutKt.materializerOf(clickIsQuickClick);
            // If the composer's applier is not an Applier, invalidApplier is called and the throw
            // ends composition before any node is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            // Inserting means this slot is new, so a node is built from the factory. Otherwise the
            // existing node is reused and only its properties are updated by the set calls below.
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            ComposeCalls.set($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set($composer2, density, ComposeUiNode.Companion.getSetDensity());
            ComposeCalls.set($composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeCalls.set($composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer2.enableReusing();
            // Applies the modifier to the node just opened. It must come after the property sets
            // and before the children.
            materializedModifier.invoke(ComposeCalls.SkippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-1163856341);
            // The Card uses the stored shape and hosts AlbumImageContent through composableLambda,
            // which is tracked under a fixed key so the same lambda slot is matched across
            // recompositions.
            CardKt.Card(null, shape, null, null, null, (Function3) ComposableLambdaKt.composableLambda($composer2, 1300687898, true, new AlbumImageContent(context, item)), $composer2, 196608, 29);
            // Inner column padding is 5 on three sides and 0 on the last, and this column follows
            // the card in the top-arranged outer column.
            Modifier $this$padding$iv2 = ComposeCalls.padding(Modifier.Companion, (float) 5, (float) 5, (float) 5, 0.0F);
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function3 materializedModifier2 = LayoutKt.materializerOf($this$padding$iv2);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                // Uses the same ComposeUiNode factory as the outer column. Both are plain layout
                // nodes that differ only in measure policy and modifier.
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            ComposeCalls.set($composer2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set($composer2, density2, ComposeUiNode.Companion.getSetDensity());
            ComposeCalls.set($composer2, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeCalls.set($composer2, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer2.enableReusing();
            materializedModifier2.invoke(ComposeCalls.SkippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-1163856341);
            String name = item.getName();
            // The optional name Text sits in its own group, so when the name turns null or
            // non-null the count Text after it keeps its slot position.
            $composer2.startReplaceableGroup(-1902213437);
            if (name != null) {
                ComposeCalls.Text(name, null, 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, 199680, 0, 65494);
                Unit unit = Unit.INSTANCE;
            }
            $composer2.endReplaceableGroup();
            // The count is shown as its decimal string in light 11 sp below the bold 14 sp name;
            // for example, 42 becomes "42". A null name leaves only this line.
            ComposeCalls.Text(String.valueOf(item.getCount()), null, 0L, TextUnitKt.getSp(11), null, FontWeight.Companion.getLight(), null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, 199680, 0, 65494);
            // Closing order mirrors the opening: the inner content groups, the inner node, the
            // inner column's groups, the card groups, the outer node, then the outer column's
            // groups. An unbalanced pair breaks the composer's group structure.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
