/*
 * Runs one frame of an animation scope: the play time is the time since the start divided by the
 * duration scale (the whole duration when the scale is 0), then the scope takes the animation's
 * value and velocity at that time, is copied into the state, and the block runs.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.jvm.functions.Function1;

public final class AnimationFrames {
    public static void doAnimationFrameWithScale(AnimationScope scope, long frameTimeNanos, float durationScale, Animation animation,
            AnimationState state, Function1 block) {
        long playTimeNanos = durationScale == 0.0F ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.getStartTimeNanos()) / durationScale);
        scope.setLastFrameTimeNanos$animation_core(frameTimeNanos);
        scope.setValue$animation_core(animation.getValueFromNanos(playTimeNanos));
        scope.setVelocityVector$animation_core(animation.getVelocityVectorFromNanos(playTimeNanos));
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.setFinishedTimeNanos$animation_core(scope.getLastFrameTimeNanos());
            scope.setRunning$animation_core(false);
        }
        SuspendAnimationKt.updateState(scope, state);
        block.invoke(scope);
    }
}
