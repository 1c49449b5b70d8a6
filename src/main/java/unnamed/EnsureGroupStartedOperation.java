/*
 * Slot operation that reads a SlotAnchor from argument 0 and makes the slot editor start the group
 * at that anchor's index.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class EnsureGroupStartedOperation extends SlotOperation {
    public static final EnsureGroupStartedOperation INSTANCE = new EnsureGroupStartedOperation(0, 1, 1);

    public EnsureGroupStartedOperation(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }

    @Override
    public final void apply(OperationArgs args, Applier applier, SlotWriter slots, RememberTracker rememberTracker, OperationErrorContext context) {
        Anchor anchor = (Anchor) args.getObject(0);
        // A null anchor fails here with a NullPointerException, before any slot is touched.
        anchor.getClass();
        slots.ensureStarted(slots.anchorIndex(anchor));
    }
}
