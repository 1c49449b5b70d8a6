/*
 * Acts as a one-argument function that does one of three jobs, chosen by kind. Kinds 0 and 1 map a
 * visibility state to the target alpha or scale for that phase. Any other kind wraps the three
 * stored objects into a new TransitionBuilder. For the phase values, the enter spec supplies the
 * entering value, the exit spec or the defaults supply the exiting one, and the fully visible
 * phase yields 1.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionFractionFunction extends Lambda implements Function1 {
    public final byte kind;
    public final Object enterTransition;
    public final Object exitTransition;
    public final Object defaults;

    @Override
    public final Object invoke(Object a) {
        byte kind = this.kind;
        Float fraction = null;
        // Starts at 1, which is kept for the visible phase and for an enter spec that has no fade
        // or scale.
        float value = 1.0F;
        switch (kind) {
            case 0: {
                // 0: entering, 1: fully visible, 2: exiting
                int ordinal = ((EnterExitState) a).ordinal();
                // An ordinal outside 0 to 2 throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // When exiting, an exit fade with alpha 0 gives 0; with no exit fade, the
                        // alpha from defaults is used.
                        Fade fade = ((ExitTransition) this.exitTransition).getData$animation().getFade();
                        if (fade != null) {
                            value = fade.getAlpha();
                        } else {
                            value = ((FractionDefaults) this.defaults).alpha;
                        }
                    }
                } else {
                    // Entering has no fallback to defaults: without a fade spec the result stays
                    // 1.
                    Fade fade = ((EnterTransition) this.enterTransition).getData$animation().getFade();
                    if (fade != null) {
                        value = fade.getAlpha();
                    }
                }
                fraction = value;
                return fraction;
            }
            case 1: {
                int ordinal = ((EnterExitState) a).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Scale scaleSpec = ((ExitTransition) this.exitTransition).getData$animation().getScale();
                        if (scaleSpec != null) {
                            value = scaleSpec.getScale();
                        } else {
                            value = ((FractionDefaults) this.defaults).scale;
                        }
                    }
                } else {
                    Scale scaleSpec = ((EnterTransition) this.enterTransition).getData$animation().getScale();
                    if (scaleSpec != null) {
                        value = scaleSpec.getScale();
                    }
                }
                fraction = value;
                return fraction;
            }
            default: {
                // Here the fields serve other types: enterTransition is the slide handle, defaults
                // is the time animation, and the argument itself is not passed on.
                TransitionScope transitionScope = (TransitionScope) a;
                TransitionHandle slideAnimation = (TransitionHandle) this.enterTransition;
                TimeAnimation deferredTimeAnimation = (TimeAnimation) this.defaults;
                TransitionBuilder builder = new TransitionBuilder(slideAnimation, this.exitTransition, deferredTimeAnimation, (byte) 0);
                return builder;
            }
        }
    }

    /**
     * Kind 0 selects alpha, 1 selects scale, and any other value selects the builder.
     */
    public TransitionFractionFunction(Object enterTransition, Object exitTransition, Object defaults, byte kind) {
        super(1);
        this.kind = kind;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.defaults = defaults;
    }
}
