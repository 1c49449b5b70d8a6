/*
 * Performs a scroll fling using only the velocity component along the scroll axis, then records
 * the velocity left over in a shared holder.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.withContext

private class FlingJob(
    private val logic: ScrollingLogic,
    private val result: VelocityHolder,
    private val available: Velocity,
) {
    // Flings along the scroll axis and stores the velocity left over on that axis.
    suspend fun fling(scope: ScrollScope) {
        val flingScope = FlingScope(logic, scope)
        val flingBehavior = logic.flingBehavior
        val current = result.value
        // On a vertical axis only available.y is used and available.x is ignored. On a horizontal
        // axis the reverse holds.
        val velocity = logic.reverseIfNeeded(
            if (logic.orientation == Orientation.Horizontal) available.x else available.y
        )
        // The fling runs in the fling behavior's motion context.
        val remaining = withContext(flingBehavior.motionContext) {
            flingBehavior.performFling(flingScope, velocity)
        }
        // The leftover is passed back through reverseIfNeeded, so it has the same direction sense
        // as available.
        val consumed = logic.reverseIfNeeded(remaining)
        // Only the scroll-axis component is replaced. The other component keeps the value read
        // before the fling started.
        result.value = if (logic.orientation == Orientation.Horizontal) {
            current.copy(x = consumed)
        } else {
            current.copy(y = consumed)
        }
    }
}
