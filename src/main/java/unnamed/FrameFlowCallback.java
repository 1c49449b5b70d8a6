/*
 * Choreographer frame callback that runs onFrame with the frame time and resumes a pending
 * continuation with what it returns.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameFlowCallback implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 onFrame;

    public FrameFlowCallback(CancellableContinuation continuation, AndroidUiFrameClock clock, Function1 onFrame) {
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
            result = new Result.Failure(th);
        }
        this.continuation.resumeWith(result);
    }
}
