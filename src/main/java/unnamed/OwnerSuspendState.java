/*
 * Continuation state for owner.perform. resume stores the result, marks the label as a resumption,
 * calls perform again and returns whatever perform returns.
 */
package unnamed;

public final class OwnerSuspendState extends BaseContinuation {
    public Object result;
    public int label;
    public SavedValue savedState;
    public final SuspendOwner owner;

    public OwnerSuspendState(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
