/*
 * Calls into Compose value-class APIs that the Java library fragments cannot name. Constraints
 * reach Java boxed, as Object.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

object FragmentBridges {
    @JvmStatic
    fun describeColor(value: Long): String = Color(value.toULong()).toString()

    @JvmStatic
    fun leftPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateLeftPadding(direction).value

    @JvmStatic
    fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

    @JvmStatic
    fun rightPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateRightPadding(direction).value

    @JvmStatic
    fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

    @JvmStatic
    fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Any): Any = (constraints as Constraints).offset(horizontal, vertical)

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Any): Int = (constraints as Constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Any): Int = (constraints as Constraints).constrainHeight(height)

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    @JvmStatic
    fun placeAt(placeable: Placeable, x: Int, y: Int): Placeable.PlacementScope.() -> Unit = { placeable.place(x, y) }
}

/** A layout node whose measure Java writes as e(scope, measurable, constraints). */
interface kr0 : LayoutModifierNode {
    fun e(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        e(this, measurable, constraints)
}
