/*
 * Continuation frame whose resume calls startTextInputSession with nulls and itself, then always
 * returns COROUTINE_SUSPENDED, whatever that call produced.
 */
package unnamed;

public final class CoroutineResumer extends ContinuationImpl {
    public Object result;
    public int label;

    public CoroutineResumer(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TextInputSessionKt.startTextInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
