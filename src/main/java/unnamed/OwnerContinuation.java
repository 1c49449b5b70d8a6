/*
 * Continuation state for a suspending await on its owner. resume stores the result, marks the
 * label and calls owner.await again with itself, then reports suspension to its caller.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AsyncOwner owner;

    public OwnerContinuation(AsyncOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        this.owner.await(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
