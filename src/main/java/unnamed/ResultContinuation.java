/*
 * Continuation frame whose invokeSuspend stores the resumed result, sets the sign bit of label,
 * and re-enters Task.execute with null arguments and itself, returning whatever that call returns.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TaskSubject subject;
    public TaskHandle handle;
    public TaskScope scope;
    public boolean flag;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Task.execute(null, null, false, this);
    }
}
