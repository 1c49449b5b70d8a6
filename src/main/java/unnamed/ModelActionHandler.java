/*
 * Two-argument function that takes a composer and an Integer and renders the controls with the
 * four stored flags and onAction.
 */
package unnamed;

public final class ModelActionHandler implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Callback onAction;

    public ModelActionHandler(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Callback onAction, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUtils.updateChangedFlags(1);
        Composables.renderControls(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
