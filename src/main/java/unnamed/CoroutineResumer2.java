/*
 * Continuation frame for TapGestureDetectorKt.awaitFirstDown. It keeps the collector, flow, started flag, result and step label
 * across suspensions so that resuming can re-enter TapGestureDetectorKt.awaitFirstDown where it stopped.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumer2 extends ContinuationImpl {
    public AwaitPointerEventScope collector;
    public PointerEventPass flow;
    public boolean started;
    public Object result;
    /**
     * Step counter for TapGestureDetectorKt.awaitFirstDown; invokeSuspend sets the sign bit on top of it.
     */
    public int label;

    public CoroutineResumer2(Continuation continuation) {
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
