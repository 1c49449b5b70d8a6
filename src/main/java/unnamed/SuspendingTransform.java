/*
 * Continuation frame for SuspendingSource: on resume it stores the result, sets label's sign bit
 * and calls owner.process with itself.
 */
package unnamed;

public final class SuspendingTransform extends ContinuationImpl {
    public final SuspendingSource owner;
    public Object result;
    public int label;

    public SuspendingTransform(SuspendingSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
