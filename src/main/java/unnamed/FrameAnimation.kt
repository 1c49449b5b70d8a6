/*
 * What FloatAnimationJob drives: an animatable float, and an animation told each frame's time.
 * Kotlin cannot reach the animation library's internal InfiniteTransition.onFrame and durationScale.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

class AnimationHolder(val animatable: Animatable<Float, AnimationVector1D>)

interface FrameAnimation {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

// The context's motion duration scale, 1 when it has none.
val CoroutineContext.durationScale: Float
    get() = this[MotionDurationScale]?.scaleFactor ?: 1f
