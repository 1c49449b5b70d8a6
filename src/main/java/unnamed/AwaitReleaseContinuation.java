/*
 * Continuation frame for PressGestureScopeImpl: on resume it stores the result, sets label's sign bit
 * and calls owner.awaitRelease with itself.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitReleaseContinuation extends ContinuationImpl {
    public final PressGestureScopeImpl owner;
    public Object result;
    public int label;

    public AwaitReleaseContinuation(PressGestureScopeImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRelease(this);
    }
}
