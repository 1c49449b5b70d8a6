/*
 * The data of a set-up deferred animation: animation is the transition animation it runs.
 */
package unnamed;

public final class DeferredAnimationData {
    public final TransitionAnimation animation;

    public DeferredAnimationData(TransitionAnimation animation) {
        this.animation = animation;
    }
}
