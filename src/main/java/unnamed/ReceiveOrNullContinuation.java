package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ReceiveChannel.DefaultImpls;

/**
 * Resumes a ReceiveChannel.receiveOrNull call by storing the result and running the same frame again.
 */
public final class ReceiveOrNullContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as resumed rather than freshly started
        label |= 0x80000000;
        return DefaultImpls.receiveOrNull(null, this);
    }

    public ReceiveOrNullContinuation(Continuation continuation) {
        super(continuation);
    }
}
