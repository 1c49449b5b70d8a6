/*
 * What FlingJob and SettingsScreenLambda kind 10 read from a scrollable's scrolling logic; the
 * app cannot reach Compose foundation's internal ScrollingLogic.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.CoroutineContext

interface ScrollingLogic {
    val flingBehavior: FlingBehavior
    val orientation: Orientation
    val scrollScope: Any?

    fun reverseIfNeeded(value: Float): Float

    fun toOffset(value: Float): Long

    fun toFloat(offset: Long): Float

    fun performScroll(scope: Any?, offset: Long, source: Int): Long
}

class VelocityHolder(var value: Velocity)

// Scrolls the given scope in the logic's direction sense.
class FlingScope(private val logic: ScrollingLogic, private val scope: ScrollScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(pixels)))
}

// A fling runs at the normal animation speed.
val FlingBehavior.motionContext: CoroutineContext
    get() = object : MotionDurationScale {
        override val scaleFactor = 1f
    }

suspend fun FlingBehavior.performFling(scope: ScrollScope, initialVelocity: Float): Float =
    with(scope) { performFling(initialVelocity) }
