/*
 * Continuation state for owner.collect. invokeSuspend stores the result, marks the label as a resumption,
 * calls collect again and returns whatever collect returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.AbstractFlow;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public final AbstractFlow owner;

    public CollectContinuation(AbstractFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
