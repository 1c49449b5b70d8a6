/*
 * Slot operation that reads a SlotAnchor from argument 0 and makes the slot editor start the group
 * at that anchor's index.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ArgumentPassthroughOp extends SlotOperation {
    public static final ArgumentPassthroughOp INSTANCE = new ArgumentPassthroughOp(0, 1, 1);

    public ArgumentPassthroughOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, Applier applier, SlotWriter slots, RememberTracker rememberTracker, OperationErrorContext context) {
        Anchor anchor = (Anchor) args.getObject(0);
        // A null anchor fails here with a NullPointerException, before any slot is touched.
        anchor.getClass();
        slots.ensureStarted(slots.anchorIndex(anchor));
    }
}
