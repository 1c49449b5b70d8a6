/*
 * Continuation frame for TapGestureDetectorKt.awaitFirstDown. It keeps the pointer scope, pass, requireUnconsumed flag, result and step label
 * across suspensions so that resuming can re-enter TapGestureDetectorKt.awaitFirstDown where it stopped.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitFirstDownContinuation extends ContinuationImpl {
    public AwaitPointerEventScope pointerScope;
    public PointerEventPass pass;
    public boolean requireUnconsumed;
    public Object result;
    /**
     * Step counter for TapGestureDetectorKt.awaitFirstDown; invokeSuspend sets the sign bit on top of it.
     */
    public int label;

    public AwaitFirstDownContinuation(Continuation continuation) {
        super(continuation);
    }

    // stores the resumed result, flags the call as resumed and re-enters TapGestureDetectorKt.awaitFirstDown
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.awaitFirstDown(null, false, null, this);
    }
}
