/*
 * The bodies of the Dashboard's cards and of its remove dialog, as DashboardScreenKt builds them:
 * each holds what its card captured and composes the card's content with it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each body here ignores the changed argument it receives and passes 0, so the content function
 * works out what changed itself. invoke returns Unit.INSTANCE because a Kotlin Function2 must
 * return a value.
 */
final class SubscriptionCardBody implements Function2 {
    final Me account;
    final UiState state;

    SubscriptionCardBody(Me account, UiState state, byte kind) {
        this.account = account;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer arrives as Object through Function2 and is cast back to Composer.
        DashboardCardsKt.SubscriptionCardContent(account, state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Shares pendingRemoval with the remove dialog: the devices list sets it to a device, and the
 * dialog's Cancel sets it back to null.
 */
final class DevicesCardBody implements Function2 {
    final Me account;
    final UiState state;
    /**
     * Compared with each device's id to mark which row is this phone.
     */
    final String currentDeviceId;
    final MutableState pendingRemoval;

    DevicesCardBody(Me account, UiState state, String currentDeviceId, MutableState pendingRemoval) {
        this.account = account;
        this.state = state;
        this.currentDeviceId = currentDeviceId;
        this.pendingRemoval = pendingRemoval;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DashboardCardsKt.DevicesCardContent(account, state, currentDeviceId, pendingRemoval, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * The add-a-device card. name and selectedNodeId are MutableStates owned by the caller, so the
 * content's edits and picks are written straight into them.
 */
final class NodesCardBody implements Function2 {
    final boolean limitReached;
    final Me account;
    final MutableState name;
    final List nodes;
    /**
     * The content checks the radio button of the node equal to this one, and enables Add only when
     * it is non-null.
     */
    final Node selectedNode;
    final UiState state;
    final DashboardActions actions;
    final MutableState selectedNodeId;

    NodesCardBody(boolean limitReached, Me account, MutableState name, List nodes, Node selectedNode, UiState state,
            DashboardActions actions, MutableState selectedNodeId) {
        this.limitReached = limitReached;
        this.account = account;
        this.name = name;
        this.nodes = nodes;
        this.selectedNode = selectedNode;
        this.state = state;
        this.actions = actions;
        this.selectedNodeId = selectedNodeId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DashboardCardsKt.NodesCardContent(limitReached, account, name, nodes, selectedNode, state, actions, selectedNodeId,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * current picks the dialog text: true for this phone, false for another device.
 */
final class RemoveDeviceText implements Function2 {
    final boolean current;

    RemoveDeviceText(boolean current) {
        this.current = current;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DashboardCardsKt.RemoveDeviceTextContent(current, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * The dialog's Cancel button, which sets pendingRemoval back to null.
 */
final class DismissButtonContent implements Function2 {
    final MutableState pendingRemoval;

    DismissButtonContent(MutableState pendingRemoval, byte kind) {
        this.pendingRemoval = pendingRemoval;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DashboardCardsKt.DismissButtonContentBody(pendingRemoval, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
