/*
 * Measures the children of a box-style layout and positions each one through
 * BoxPlacement.placeInBox, using the policy's alignment. Children whose WeightParentData has
 * matchParentSize set are measured only after the other children have fixed the box size. Those
 * children are then sized to match the box exactly. A single child takes a shorter path that needs
 * no array. Children get the incoming min constraints only when propagateMinConstraints is true.
 */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEachIndexed

class BoxMeasurePolicy(
    alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    val alignment: Alignment = alignment

    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        // With no children the box takes the minimum size it is given, so a min of 100x50 yields a
        // 100x50 box.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth,
                constraints.minHeight
            ) {}
        }

        // With the mins cleared, children may measure smaller than the box, but the box itself
        // still grows to at least the incoming minimum.
        val contentConstraints = if (propagateMinConstraints)
            constraints else constraints.copy(minWidth = 0, minHeight = 0)
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val weightData = measurable.parentData as? WeightParentData
            val boxWidth: Int
            val boxHeight: Int
            // For example, with min 0x0 and a child measuring 80x40, the box is 80x40.
            val placeable = if (weightData == null || !weightData.matchParentSize) {
                measurable.measure(contentConstraints).let {
                    boxWidth = maxOf(constraints.minWidth, it.width)
                    boxHeight = maxOf(constraints.minHeight, it.height)
                    it
                }
            } else {
                // Ignore the child's intrinsic size and take whatever is available
                // from the constraint.
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                // A lone matchParentSize child is fixed to the minimum size, so it gets 0x0 when
                // the mins are 0.
                measurable.measure(Constraints.fixed(
                    constraints.minWidth, constraints.minHeight
                ))
            }
            return layout(boxWidth, boxHeight) {
                BoxPlacement.placeInBox(this, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment = alignment)
            }
        }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // First measure non match parent size children to get the size of the Box.
        var hasMatchParentSizeChildren = false
        // Starting from the minimum keeps the box at least as large as constraints.minWidth and
        // minHeight.
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        measurables.fastForEachIndexed { index, measurable ->
            val weightData = measurable.parentData as? WeightParentData
            if (weightData != null && weightData.matchParentSize) {
                hasMatchParentSizeChildren = true
            }
            else {
                val placeable = measurable.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth = maxOf(boxWidth, placeable.width)
                boxHeight = maxOf(boxHeight, placeable.height)
            }
        }

        // Now measure match parent size children, if any.
        if (hasMatchParentSizeChildren) {
            // Compose does not allow an infinite min, so an unbounded dimension of Int.MAX_VALUE
            // gets a min of 0 instead.
            val matchParentSizeConstraints = Constraints(
                /* minWidth = */ if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                /* maxWidth = */ boxWidth,
                /* minHeight = */ if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                /* maxHeight = */ boxHeight
            )
            measurables.fastForEachIndexed { index, measurable ->
                val weightData = measurable.parentData as? WeightParentData
                if (weightData != null && weightData.matchParentSize) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        return layout(boxWidth, boxHeight) {
            // Every slot is filled by this point, because each child was measured in either the
            // first pass or the matchParentSize pass; the cast relies on that.
            placeables.forEachIndexed {  index, placeable ->
                placeable as Placeable
                BoxPlacement.placeInBox(
                    this, placeable, measurables[index], layoutDirection, boxWidth,
                    boxHeight, alignment = alignment
                )
            }
        }
    }
}
