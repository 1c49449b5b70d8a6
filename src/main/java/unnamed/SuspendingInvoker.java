/*
 * Continuation frame for SuspendingTarget: on resume it records the result, sets label's sign bit
 * and calls owner.run with nulls and itself.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationImpl {
    public final SuspendingTarget owner;
    public Object result;
    public int label;
    public Callback callback;
    public InvokeScope scope;
    public float value;

    public SuspendingInvoker(SuspendingTarget owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
