/*
 * The current value and the callbacks that BranchingFunction registers and DeferredAction removes;
 * compose is the library composable whose restart lambda is SettingsScreenLambda kind 12 (unidentified).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CallbackRegistry {
    public final MutableState currentValue;
    public final List callbacks = new ArrayList();

    public CallbackRegistry(MutableState currentValue) {
        this.currentValue = currentValue;
    }

    public abstract void compose(Object[] values, Function1 content, Composer composer, int changed);
}
