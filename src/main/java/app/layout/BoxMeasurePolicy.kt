package app.layout

import a0.g2_2
import androidx.compose.ui.util.fastForEachIndexed

class BoxMeasurePolicy(
    alignment: s0.b_2,
    val propagateMinConstraints: Boolean
) : l1.b0_2 {
    val alignment: s0.a_2 = alignment

    override fun l1.d0_2.a(
        measurables: List<l1.a0_2>, constraints: Long
    ): l1.c0_2 {
        if (measurables.isEmpty()) {
            return N0(f2.a_2.j(constraints),
                f2.a_2.i(constraints), g8.u_2.j
            ) {}
        }

        val contentConstraints = if (propagateMinConstraints)
            constraints else f2.a_2.a(constraints, 0, 0, 0, 0, 10)
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val weightData = measurable.b() as? WeightParentData
            val boxWidth: Int
            val boxHeight: Int
            // A matchParentSize child takes the box size from constraints and cannot enlarge it.
            val placeable = if (weightData == null || !weightData.matchParentSize) {
                measurable.f(contentConstraints).let {
                    boxWidth = maxOf(f2.a_2.j(constraints), it.j)
                    boxHeight = maxOf(f2.a_2.i(constraints), it.k)
                    it
                }
            } else {
                // Ignore the child's intrinsic size and take whatever is available
                // from the constraint.
                boxWidth = f2.a_2.j(constraints)
                boxHeight = f2.a_2.i(constraints)
                measurable.f(f2.a_2.a_3.c(
                    f2.a_2.j(constraints), f2.a_2.i(constraints)
                ))
            }
            return N0(boxWidth, boxHeight, g8.u_2.j) {
                BoxPlacement.placeInBox(this, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment = alignment)
            }
        }
        // Indexed like measurables, so children are placed in their given order; matchParentSize
        // slots stay null until the second pass.
        val placeables = arrayOfNulls<l1.n0_2>(measurables.size)
        // First measure non match parent size children to get the size of the Box.
        var hasMatchParentSizeChildren = false
        var boxWidth = f2.a_2.j(constraints)
        var boxHeight = f2.a_2.i(constraints)
        // Only children without matchParentSize can grow boxWidth and boxHeight.
        measurables.fastForEachIndexed { index, measurable ->
            val weightData = measurable.b() as? WeightParentData
            if (weightData != null && weightData.matchParentSize) {
                hasMatchParentSizeChildren = true
            }
            else {
                val placeable = measurable.f(contentConstraints)
                placeables[index] = placeable
                boxWidth = maxOf(boxWidth, placeable.j)
                boxHeight = maxOf(boxHeight, placeable.k)
            }
        }

        // Now measure match parent size children, if any.
        if (hasMatchParentSizeChildren) {
            // Int.MAX_VALUE means unbounded, so its minimum falls to 0; otherwise min equals max,
            // e.g. boxWidth 120 pins these children to exactly 120.
            val matchParentSizeConstraints = g2_2.a(
                /* minWidth = */ if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                /* maxWidth = */ boxWidth,
                /* minHeight = */ if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                /* maxHeight = */ boxHeight
            )
            // This pass must follow the first, because these children take the box size fixed by
            // the others.
            measurables.fastForEachIndexed { index, measurable ->
                val weightData = measurable.b() as? WeightParentData
                if (weightData != null && weightData.matchParentSize) {
                    placeables[index] = measurable.f(matchParentSizeConstraints)
                }
            }
        }

        return N0(boxWidth, boxHeight, g8.u_2.j) {
            placeables.forEachIndexed {  index, placeable ->
                placeable as l1.n0_2
                BoxPlacement.placeInBox(
                    this, placeable, measurables[index], layoutDirection, boxWidth,
                    boxHeight, alignment = alignment
                )
            }
        }
    }
}
