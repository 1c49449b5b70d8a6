/*
 * Two-argument function that takes a composer and an Integer and renders the controls with the
 * four stored flags and onAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModelActionHandler implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 onAction;

    public ModelActionHandler(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function0 onAction, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Composables.renderControls(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
