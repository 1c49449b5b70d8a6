/*
 * Cancel action of an animation scope: kind 2 marks the animation state as no longer running.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLambdas implements Function0 {
    public final AnimationState state;
    public final byte kind;

    public ScopeLambdas(AnimationState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setRunning$animation_core(false);
        return Unit.INSTANCE;
    }
}
