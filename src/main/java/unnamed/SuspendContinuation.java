package unnamed;

/**
 * Resumes an AsyncOps.run call by storing the result and running the same frame again.
 */
public final class SuspendContinuation extends SuspendFrame {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as resumed rather than freshly started
        label |= 0x80000000;
        return AsyncOps.run(null, this);
    }

    public SuspendContinuation(ResumeHandle continuation) {
        super(continuation);
    }
}
