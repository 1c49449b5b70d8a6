/*
 * State holder with two mutable states: primary starts at the given boolean, secondary at false.
 * getState returns the holder itself.
 */
package unnamed;

public final class BoolPairState implements StateProvider {
    public final MutableValue primary;
    public final MutableValue secondary;

    public BoolPairState(boolean z) {
        this.primary = StateUtils.mutableStateOf(z);
        this.secondary = StateUtils.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final Object getState() {
        return this;
    }
}
