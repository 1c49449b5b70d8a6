/*
 * Runs float animations in one of two ways: as a single animateTo call on the holder's animatable,
 * or as a loop that passes each frame time to a FrameAnimation.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private class FloatAnimationJob {
    suspend fun runSpring(holder: AnimationHolder, targetValue: Float, animationSpec: AnimationSpec<Float>) {
        holder.animatable.animateTo(targetValue, animationSpec)
    }

    // Drives the animation once per frame until the scope is cancelled.
    suspend fun runFrames(scope: CoroutineScope, animation: FrameAnimation) {
        // The duration scale is read once, so any change to it after the loop starts is not seen
        // by onFrame.
        val durationScale = scope.coroutineContext.durationScale
        while (scope.isActive) {
            withFrameNanos { frameTimeNanos ->
                animation.onFrame(frameTimeNanos, durationScale)
            }
        }
    }
}
