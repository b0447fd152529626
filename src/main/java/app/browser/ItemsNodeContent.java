package app.browser;

import java.util.ArrayList;
import java.util.List;

import a0.g2_2;
import app.ui.j4_2;
import f8.Unit;
import g0.Applier;
import g0.Composer;
import n1.w_2$a;
import r8.Function0;
import r8.Function1;
import s0.Modifier;
import s8.Intrinsics;
import s8.Lambda;
import u.LazyItemScope;

/**
 * Draws one segment of a path in a horizontal row: its title, followed by an arrow unless it is
 * the last segment.
 */
public final class ItemsNodeContent extends Lambda implements r8.Function4 {
    public final ArrayList<TreeNode> $nodes;
    public final String $currentKey;
    public final Function1<String, Unit> $onSelect;

    /**
     * The last constructor argument is not stored.
     */
    public ItemsNodeContent(final ArrayList<TreeNode> $nodes, final String $currentKey, final Function1<? super String, Unit> $onSelect, final int n) {
        this.$nodes = $nodes;
        this.$currentKey = $currentKey;
        this.$onSelect = (Function1<String, Unit>)$onSelect;
        super(4);
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        final LazyItemScope lazyItemScope = (LazyItemScope) o;
        final int index = ((Number) o1).intValue();
        final Composer composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter((Object)lazyItemScope, "$this$items");
        // Only the index bits are tracked here; the scope bits are left as passed in.
        if (($changed & 0x70) == 0x0) {
            $changed |= (composer.changed(index) ? 32 : 16);
        }
        if (($changed & 0x2D1) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final Object value = this.$nodes.get(index);
            Intrinsics.checkNotNullExpressionValue(value, "nodes[index]");
            final TreeNode treeNode = (TreeNode)value;
            final String s = this.$currentKey;
            final Function1<String, Unit> function1 = this.$onSelect;
            composer.startReplaceableGroup(1618982084);
            // The click action is built again only when the node, the current key or the callback
            // changes, and otherwise the remembered instance is reused.
            final boolean changed = composer.changed((Object)treeNode) | composer.changed((Object)s) | composer.changed((Object)function1);
            Object value2 = composer.rememberedValue();
            if (changed || value2 == Composer.Companion.getEmpty()) {
                value2 = new ItemSelectAction(treeNode, s, function1);
                composer.updateRememberedValue(value2);
            }
            composer.endReplaceableGroup();
            final Modifier modifier = q.s_2.d((Function0)value2);
            final s0.b_2.b_3 vertical = s0.a_2.a_3.h;
            final ArrayList<TreeNode> $nodes = this.$nodes;
            // The start and end group calls must stay balanced: four replaceable groups and one
            // node are opened here and closed at the end.
            composer.startReplaceableGroup(693286680);
            final l1.b0_2 rowMeasurePolicy = t.c1_2.a(t.b_2.a, vertical, composer);
            composer.startReplaceableGroup(-1323940314);
            final f2.b_2 density = (f2.b_2) composer.consume(androidx.compose.ui.platform.r0_2.e_4);
            final f2.j_2 layoutDirection = (f2.j_2) composer.consume(androidx.compose.ui.platform.r0_2.k_3);
            final androidx.compose.ui.platform.c2_2 viewConfiguration = (androidx.compose.ui.platform.c2_2) composer.consume(androidx.compose.ui.platform.r0_2.o_3);
            final w_2$a constructor = n1.f_2.a_2.b_4;
            final n0.a_2 materializer = androidx.compose.ui.platform.x_2.p(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.activity.result.f_2.a0();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created only while inserting, and an existing one is reused
            // during recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            composer.disableReusing();
            androidx.activity.o_2.W(composer, rowMeasurePolicy, n1.f_2.a_2.e_4);
            androidx.activity.o_2.W(composer, density, n1.f_2.a_2.d_4);
            androidx.activity.o_2.W(composer, layoutDirection, n1.f_2.a_2.f);
            e0.y_2.d(0, materializer, androidx.activity.result.e_2.d(composer, viewConfiguration, n1.f_2.a_2.g, composer), composer, 2058660585, -678309503);
            j4_2.b(treeNode.title, null, 0L, c0.b_2.u(22), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    3072, 0, 65526);
            // Separator arrow after every segment except the last one
            if (index != g2_2.F($nodes)) {
                b1.c_2 icon = ba.w_2.b;
                // The icon is cached in a static field, so later rows and recompositions reuse the
                // same vector.
                if (icon == null) {
                    // Build the arrow icon once and cache it
                    final b1.c_2.a_2 builder = new b1.c_2.a_2("Filled.KeyboardArrowRight");
                    final int fillType = b1.m_2.a;
                    final x0.k0_2 brush = new x0.k0_2(x0.r_2.b);
                    final v.g_2 path = new v.g_2(1);
                    path.j(8.59F, 16.59F);
                    path.h(13.17F, 12.0F);
                    path.h(8.59F, 7.41F);
                    path.h(10.0F, 6.0F);
                    path.i(6.0F, 6.0F);
                    path.i(-6.0F, 6.0F);
                    path.i(-1.41F, -1.41F);
                    path.c();
                    b1.c_2.a_2.c(builder, (List) path.a, brush);
                    icon = builder.d();
                    ba.w_2.b = icon;
                }
                e0.r0_2.b(icon, "/", null, 0L, composer, 48, 12);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
