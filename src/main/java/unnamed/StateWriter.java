/*
 * Starts a playback from a frame time passed in as a Long. It reads the source's current value and
 * velocity, builds an rb aimed at the stored target value, hands the rb to wy.t along with the
 * speed, source, scope and callback, and then records it in stateHolder.e.
 */
package unnamed;

public final class StateWriter implements qc0 {
    public final rk1 stateHolder;
    public final Object value;
    public final ob source;
    public final yb config;
    public final tb scope;
    public final float speed;
    public final qc0 callback;

    public StateWriter(rk1 stateHolder, Object value, ob source, yb config, tb scope, float speed, qc0 callback) {
        this.stateHolder = stateHolder;
        this.value = value;
        this.source = source;
        this.config = config;
        this.scope = scope;
        this.speed = speed;
        this.callback = callback;
    }

    @Override
    public final Object i(Object value) {
        p82 startValue;
        Object startVelocity;
        // The argument must be a Long or the cast fails. The same frame time fills both time slots
        // of rb.
        long frameTimeNanos = (Long) value;
        ob source = this.source;
        startValue = source.d();
        startVelocity = source.e();
        tb scope = this.scope;
        // Gives the playback a ScopeLambdas of kind 2 over the scope.
        ScopeLambdas onCancel = new ScopeLambdas(scope, (byte) 2);
        rb playback = new rb(this.value, startValue, this.config, frameTimeNanos, startVelocity, frameTimeNanos, onCancel);
        wy.t(playback, frameTimeNanos, this.speed, source, scope, this.callback);
        // The holder is updated only after wy.t has been given the playback, so it always points
        // at the latest one started.
        this.stateHolder.e = playback;
        return qa2.a;
    }
}
