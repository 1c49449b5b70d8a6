/*
 * Continuation frame for u02.a. It keeps the collector, flow, started flag, result and step label
 * across suspensions so that resuming can re-enter u02.a where it stopped.
 */
package unnamed;

public final class CoroutineResumer2 extends vs {
    public mf1 collector;
    public tz1 flow;
    public boolean started;
    public Object result;
    /**
     * Step counter for u02.a; r sets the sign bit on top of it.
     */
    public int label;

    public CoroutineResumer2(us continuation) {
        super(continuation);
    }

    // stores the resumed result, flags the call as resumed and re-enters u02.a
    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return u02.a(null, false, null, this);
    }
}
