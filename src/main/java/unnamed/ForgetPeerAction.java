package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deletes one location through the view model, then calls the success callback.
 */
public final class ForgetPeerAction implements Function0 {
    public final VpnViewModel store;
    public final Node item;
    public final Function0 onSuccess;

    public ForgetPeerAction(VpnViewModel store, Node item, Function0 onSuccess) {
        this.store = store;
        this.item = item;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        String peerId = item.id;
        VpnViewModel store = this.store;
        // These getClass calls throw NullPointerException early when the store or id is null.
        store.getClass();
        peerId.getClass();
        store.launchAction(new ViewModelJob(store, peerId, null, (byte) 1));
        // The callback runs right after the job is handed to launchAction, without waiting for its
        // result.
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
