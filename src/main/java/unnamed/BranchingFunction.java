/*
 * Two-way function chosen by kind. Kind 0 takes a value, stores it in the registry's
 * current value when a registry exists, then passes it to the callback. Any other kind adds the
 * callback to the registry's callbacks and returns a DeferredAction built from both.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BranchingFunction implements Function1 {
    public final byte kind;
    public final CallbackRegistry registry;
    public final Function1 callback;

    public BranchingFunction(CallbackRegistry registry, Function1 callback, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Function1 callback = this.callback;
        CallbackRegistry registry = this.registry;
        switch (kind) {
            case 0:
                Object value = obj;
                if (registry != null) {
                    registry.currentValue.setValue(value);
                }
                if (callback != null) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Unlike kind 0, this branch does not check registry for null, and it ignores the
                // DisposableEffectScope argument.
                registry.callbacks.add(callback);
                return new DeferredAction(registry, callback, (byte) 5);
        }
    }
}
