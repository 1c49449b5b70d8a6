/*
 * Continuation frame for UpdatableAnimationState: on resume it records the result, sets label's sign bit
 * and calls owner.animateToZero with nulls and itself.
 */
package unnamed;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimateToZeroContinuation extends ContinuationImpl {
    public final UpdatableAnimationState owner;
    public Object result;
    public int label;
    public Function1 callback;
    public Function0 scope;
    public float value;

    public AnimateToZeroContinuation(UpdatableAnimationState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }
}
