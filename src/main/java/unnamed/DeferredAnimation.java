/*
 * A deferred animation of a transition: current holds its DeferredAnimationData once it is set
 * up, or null.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class DeferredAnimation {
    public final State current;

    public DeferredAnimation(State current) {
        this.current = current;
    }
}
