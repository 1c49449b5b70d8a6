/*
 * Coroutine that, when run, cancels itself with a TimeoutCancellationException naming its millisecond
 * limit; nameString appends that limit to the parent description.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutAction extends ScopeCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutAction(long timeoutMillis, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeoutMillis + ')';
    }

    @Override
    public final void run() {
        DelayKt.getDelay(this.getContext());
        // A limit of 500 gives "Timed out waiting for 500 ms".
        String message = "Timed out waiting for " + this.timeoutMillis + " ms";
        this.cancelCoroutine(new TimeoutCancellationException(message, this));
    }
}
