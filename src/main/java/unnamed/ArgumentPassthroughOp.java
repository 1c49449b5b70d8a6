/*
 * Slot operation that reads a SlotAnchor from argument 0 and makes the slot editor start the group
 * at that anchor's index.
 */
package unnamed;

public final class ArgumentPassthroughOp extends SlotOperation {
    public static final ArgumentPassthroughOp INSTANCE = new ArgumentPassthroughOp(0, 1, 1);

    public ArgumentPassthroughOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, OperationContext context) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        // A null anchor fails here with a NullPointerException, before any slot is touched.
        anchor.getClass();
        slots.ensureStarted(slots.anchorIndex(anchor));
    }
}
