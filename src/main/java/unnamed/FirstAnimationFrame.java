/*
 * Starts a playback from a frame time passed in as a Long. It reads the source's current value and
 * velocity, builds an AnimationScope aimed at the stored target value, hands the AnimationScope to AnimationFrames.doAnimationFrameWithScale along with the
 * speed, source, scope and callback, and then records it in stateHolder.element.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FirstAnimationFrame implements Function1 {
    public final Ref.ObjectRef stateHolder;
    public final Object value;
    public final Animation source;
    public final AnimationVector config;
    public final AnimationState scope;
    public final float speed;
    public final Function1 callback;

    public FirstAnimationFrame(Ref.ObjectRef stateHolder, Object value, Animation source, AnimationVector config, AnimationState scope, float speed, Function1 callback) {
        this.stateHolder = stateHolder;
        this.value = value;
        this.source = source;
        this.config = config;
        this.scope = scope;
        this.speed = speed;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        TwoWayConverter converter;
        Object targetValue;
        // The argument must be a Long or the cast fails. The same frame time fills both time slots
        // of AnimationScope.
        long frameTimeNanos = (Long) value;
        Animation source = this.source;
        converter = source.getTypeConverter();
        targetValue = source.getTargetValue();
        AnimationState scope = this.scope;
        // Gives the playback a ScopeLambdas of kind 2 over the scope.
        ScopeLambdas onCancel = new ScopeLambdas(scope, (byte) 2);
        AnimationScope playback = new AnimationScope(this.value, converter, this.config, frameTimeNanos, targetValue, frameTimeNanos, true, onCancel);
        AnimationFrames.doAnimationFrameWithScale(playback, frameTimeNanos, this.speed, source, scope, this.callback);
        // The holder is updated only after AnimationFrames.doAnimationFrameWithScale has been given the playback, so it always points
        // at the latest one started.
        this.stateHolder.element = playback;
        return Unit.INSTANCE;
    }
}
