/*
 * Acts as a one-argument function that does one of three jobs, chosen by kind. Kinds 0 and 1 map a
 * visibility state to the target alpha or scale for that phase. Any other kind wraps the three
 * stored objects into a new TransitionBuilder. For the phase values, the enter spec supplies the
 * entering value, the exit spec or the defaults supply the exiting one, and the fully visible
 * phase yields 1.
 */
package unnamed;

public final class TransitionFractionFunction extends ArityLambda implements SuspendFunction1 {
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
                int ordinal = ((VisibilityState) a).ordinal();
                // An ordinal outside 0 to 2 calls Failures.noWhenBranch and returns null if that
                // call returns.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noWhenBranch();
                            return fraction;
                        }
                        // When exiting, an exit fade with alpha 0 gives 0; with no exit fade, the
                        // alpha from defaults is used.
                        FadeSpec fade = ((ExitSpec) this.exitTransition).data.fade;
                        if (fade != null) {
                            value = fade.alpha;
                        } else {
                            value = ((FractionDefaults) this.defaults).alpha;
                        }
                    }
                } else {
                    // Entering has no fallback to defaults: without a fade spec the result stays
                    // 1.
                    FadeSpec fade = ((EnterSpec) this.enterTransition).data.fade;
                    if (fade != null) {
                        value = fade.alpha;
                    }
                }
                fraction = value;
                return fraction;
            }
            case 1: {
                int ordinal = ((VisibilityState) a).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noWhenBranch();
                            return fraction;
                        }
                        ScaleSpec scaleSpec = ((ExitSpec) this.exitTransition).data.scale;
                        if (scaleSpec != null) {
                            value = scaleSpec.scale;
                        } else {
                            value = ((FractionDefaults) this.defaults).scale;
                        }
                    }
                } else {
                    ScaleSpec scaleSpec = ((EnterSpec) this.enterTransition).data.scale;
                    if (scaleSpec != null) {
                        value = scaleSpec.scale;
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
        this.kind = kind;
        super(1);
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.defaults = defaults;
    }
}
