/*
 * Renders the given content inside one Box layout node that uses the modifier from t.j1_2.c and
 * aligns to the top start. invoke either skips the whole group when nothing changed, or builds or
 * reuses the node, writes the local density, layout direction and view configuration into it,
 * applies the modifier, and then runs content with part of the stored changed flags. The
 * composer's groups must close in the reverse order of opening.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ThemedContent extends Lambda implements Function2 {

    /**
     * Change flags from the caller; invoke shifts them to pass the content's own bits on.
     */
    public final int changed;

    public ThemedContent(int changed, Function2 content) {
        // Arity 2 matches the Composer and flags arguments of invoke.
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        // With i = 2, 2 & 0xb is 2, so the else branch runs when skipping is allowed; with i = 3
        // the result is 3, which forces composition.
        int i = ((Number)obj1).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if((i & 0xb) != 2 || !composer.getSkipping()) {
            // Modifier.defaultMinSize(minWidth = MenuTokens.ListItemLeadingIconSize): the token is
            // internal to material3, so this copy is left out of the build (pom.xml).
            Modifier modifier = t.j1_2.c(f0.i_2.i, 2);
            final Function2<Composer, Integer, Unit> content = this.content;
            final int changed = this.changed;
            // Each start below pairs with an end after content runs, innermost first, so a missing
            // end would leave the composer's group stack unbalanced.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration)composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // invalidApplier throws, so composition stops here when the applier cannot take UI
            // nodes.
            if(!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Inserting means this slot is composed for the first time, so a fresh node is built;
            // otherwise the node already there is reused.
            if(composer.getInserting())
                composer.createNode(nodeFactory);
            else
                composer.useNode();
            // Reusing stays off while the node's measure policy and locals are written.
            composer.disableReusing();
            ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeCalls.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeCalls.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the modifier's elements to the node just set up.
            materializer.invoke(ComposeCalls.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            composer.startReplaceableGroup(1667854413);
            // For example, changed = 0x600 gives 0x600 >> 9 = 3, and 3 & 0xe = 2.
            content.invoke(composer, changed >> 9 & 0xe);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Keeps the output this group produced last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composable drawn inside the box; set once by the constructor.
     */
    public final Function2<Composer, Integer, Unit> content;

}
