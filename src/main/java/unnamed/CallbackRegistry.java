/*
 * The current value and the callbacks that BranchingFunction registers and DeferredAction removes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRegistry {
    public final MutableState currentValue;
    public final List callbacks = new ArrayList();

    public CallbackRegistry(MutableState currentValue) {
        this.currentValue = currentValue;
    }
}
