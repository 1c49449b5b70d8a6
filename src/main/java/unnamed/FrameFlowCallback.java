/*
 * Choreographer frame callback that runs onFrame with the frame time and resumes a pending
 * continuation with what it returns.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameFlowCallback implements Choreographer.FrameCallback {
    public final PendingContinuation continuation;
    public final Function1 onFrame;

    public FrameFlowCallback(PendingContinuation continuation, FrameClock clock, Function1 onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        Function1 onFrame = this.onFrame;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable th) {
            // A thrown error is wrapped in ResultFailure and passed on as the result, so it never
            // escapes doFrame into the Choreographer.
            result = new ResultFailure(th);
        }
        this.continuation.resumeWith(result);
    }
}
