/*
 * Coroutine that, when run, cancels itself with a TimeoutCancellation naming its millisecond
 * limit; describe appends that limit to the parent description.
 */
package unnamed;

public final class TimeoutAction extends ScopedCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutAction(long timeoutMillis, TimedContinuation continuation) {
        super(continuation, continuation.context);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String describe() {
        return super.describe() + "(timeMillis=" + this.timeoutMillis + ')';
    }

    @Override
    public final void run() {
        Results.delayOf(this.context);
        // A limit of 500 gives "Timed out waiting for 500 ms".
        String message = "Timed out waiting for " + this.timeoutMillis + " ms";
        this.cancelWith(new TimeoutCancellation(message, this));
    }
}
