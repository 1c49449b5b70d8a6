/*
 * What TransitionFractionFunction's builder kind makes: the slide handle, the exit transition and
 * the time animation of one transition, with the scope and handle types it reads.
 */
package unnamed;

public final class TransitionBuilder {
    public final TransitionHandle slideAnimation;
    public final Object exitTransition;
    public final TimeAnimation timeAnimation;
    public final byte kind;

    public TransitionBuilder(TransitionHandle slideAnimation, Object exitTransition, TimeAnimation timeAnimation, byte kind) {
        this.slideAnimation = slideAnimation;
        this.exitTransition = exitTransition;
        this.timeAnimation = timeAnimation;
        this.kind = kind;
    }
}

interface TransitionScope {
}

interface TransitionHandle {
}

interface TimeAnimation {
}
