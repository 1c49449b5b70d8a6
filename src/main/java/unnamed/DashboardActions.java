/*
 * The Dashboard's callbacks, bound to the view model's methods by DashboardScreen and handed to
 * the cards and the remove-device dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Ten callbacks in one immutable holder, so composables pass one object instead of ten lambdas. In
 * the code here, NodesCardContent calls onAddOtherDevice and the two activation-code callbacks.
 */
public final class DashboardActions {
    public final Function0 onRefresh;
    public final Function0 onClearError;
    public final Function0 onRemoveDevice;
    public final Function1 onRemoveOtherDevice;
    /**
     * NodesCardContent invokes this with the typed device name first, then the selected node's id.
     */
    public final Function2 onAddOtherDevice;
    public final Function1 onSwitchAddedNode;
    public final Function0 onClearAdded;
    public final Function0 onCreateActivationCode;
    public final Function0 onClearActivationCode;
    public final Function1 onShowError;

    /**
     * Arguments land in the fields by position. Callers must keep this order, because swapping two
     * callbacks of the same arity is not caught.
     */
    public DashboardActions(Function0 onRefresh, Function0 onClearError, Function0 onRemoveDevice, Function1 onRemoveOtherDevice,
            Function2 onAddOtherDevice, Function1 onSwitchAddedNode, Function0 onClearAdded, Function0 onCreateActivationCode,
            Function0 onClearActivationCode, Function1 onShowError) {
        this.onRefresh = onRefresh;
        this.onClearError = onClearError;
        this.onRemoveDevice = onRemoveDevice;
        this.onRemoveOtherDevice = onRemoveOtherDevice;
        this.onAddOtherDevice = onAddOtherDevice;
        this.onSwitchAddedNode = onSwitchAddedNode;
        this.onClearAdded = onClearAdded;
        this.onCreateActivationCode = onCreateActivationCode;
        this.onClearActivationCode = onClearActivationCode;
        this.onShowError = onShowError;
    }
}
