/*
 * Calls into Compose value-class APIs that the Java library fragments cannot name. Constraints
 * reach Java boxed, as Object.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

object FragmentBridges {
    /**
     * value is a raw Color.value held as a signed long, as Palette.online is. toULong keeps the
     * same 64 bits, so the original colour is rebuilt.
     */
    @JvmStatic
    fun describeColor(value: Long): String = Color(value.toULong()).toString()

    /**
     * Width of the cache scope's size, in pixels.
     */
    @JvmStatic
    fun cacheWidth(scope: CacheDrawScope): Float = scope.size.width

    /** A circle of the given radius around the centre of the scope. */
    @JvmStatic
    fun circleOutline(scope: CacheDrawScope, radius: Float): Outline =
        Outline.Rounded(RoundRect(Rect(scope.size.center, radius), CornerRadius(radius)))

    /**
     * SrcIn keeps the alpha of what is drawn and replaces its colour with the tint. color is
     * packed the same way as in describeColor.
     */
    @JvmStatic
    fun tintSrcIn(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

    /**
     * A null style falls back to Fill, so the path is filled.
     */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?) =
        scope.drawPath(path, brush, alpha, style ?: Fill)

    /** cap 0 butt, 1 round, 2 square; join 0 miter, 1 round, 2 bevel */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int): Stroke = Stroke(
        width, miter,
        when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )

    /**
     * Left and right padding are resolved from start and end by the layout direction, so
     * right-to-left swaps them. The result is the Dp's plain float value.
     */
    @JvmStatic
    fun leftPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateLeftPadding(direction).value

    /**
     * Top and bottom padding need no layout direction.
     */
    @JvmStatic
    fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

    @JvmStatic
    fun rightPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateRightPadding(direction).value

    @JvmStatic
    fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

    /**
     * Converts using the scope's density and rounds to whole pixels; for example, 4dp at density
     * 2.5 gives 10.
     */
    @JvmStatic
    fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    /**
     * constraints must be a boxed Constraints or the cast throws. The shifted result comes back
     * boxed as well, and negative amounts shrink the bounds.
     */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Any): Any = (constraints as Constraints).offset(horizontal, vertical)

    /**
     * Clamps width into the minWidth to maxWidth range; for example, 500 with a max of 300 gives
     * 300.
     */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Any): Int = (constraints as Constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Any): Int = (constraints as Constraints).constrainHeight(height)

    /**
     * Unboxes the constraints for the Java caller and measures the child with them.
     */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    /** An IntSize packed as a long: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun packedSize(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    /**
     * Reverses packedSize: shr 32 takes the width from the high half, and toInt keeps the low 32
     * bits as the height. For example, (3 shl 32) or 7 gives IntSize(3, 7).
     */
    @JvmStatic
    fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

    /**
     * Returns the block for a layout call. place puts the placeable at (x, y) without mirroring it
     * for right-to-left layouts.
     */
    @JvmStatic
    fun placeAt(placeable: Placeable, x: Int, y: Int): Placeable.PlacementScope.() -> Unit = { placeable.place(x, y) }
}

/** A layout node whose measure Java writes as measureNode(scope, measurable, constraints). */
interface LayoutMeasureNode : LayoutModifierNode {
    /**
     * Java implements this method, and constraints arrives as the boxed Constraints that measure
     * received.
     */
    fun measureNode(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult

    /**
     * Turns the extension-receiver measure into a plain call, passing the MeasureScope as the
     * first argument.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measureNode(this, measurable, constraints)
}

/** DrawScopeBrushAction's draw step: the outline filled with the brush through the colour filter. */
class DrawAction(
    val brush: Brush,
    val reversed: Boolean,
    val outline: Outline,
    val colorFilter: ColorFilter,
) : (DrawScope) -> Unit {
    /**
     * Draws the outline with the brush through colorFilter, using the default alpha and fill
     * style.
     */
    override fun invoke(scope: DrawScope) = scope.drawOutline(outline, brush, colorFilter = colorFilter)
}
