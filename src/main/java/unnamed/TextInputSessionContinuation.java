/*
 * Continuation frame whose invokeSuspend calls establishTextInputSession with nulls and itself, then always
 * returns COROUTINE_SUSPENDED, whatever that call produced.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextInputSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public TextInputSessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        PlatformTextInputModifierNodeKt.establishTextInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
