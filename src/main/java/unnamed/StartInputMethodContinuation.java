/*
 * Continuation state for a suspending await on its owner. invokeSuspend stores the result, marks the
 * label and calls owner.startInputMethod again with itself, handing its result, or its suspension,
 * to its caller.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartInputMethodContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlatformTextInputSession owner;

    public StartInputMethodContinuation(PlatformTextInputSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.startInputMethod(null, this);
    }
}
