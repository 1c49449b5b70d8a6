package unnamed;

/**
 * Deletes one location through the view model, then calls the success callback.
 */
public final class ForgetPeerAction implements NoArgFunction {
    public final VpnViewModel store;
    public final LocationEntry item;
    public final NoArgFunction onSuccess;

    public ForgetPeerAction(VpnViewModel store, LocationEntry item, NoArgFunction onSuccess) {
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
        return UnitValue.INSTANCE;
    }
}
