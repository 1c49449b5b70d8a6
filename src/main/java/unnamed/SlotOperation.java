/*
 * A change-list operation on the slot table: how many int and object arguments it reads, and the
 * work it does when applied.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public abstract class SlotOperation {
    public final int ints;
    public final int objects;

    // defaults: bit 0 leaves ints at 0, bit 1 leaves objects at 0
    public SlotOperation(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void apply(OperationArgs args, Applier applier, SlotWriter slots, RememberTracker rememberTracker, OperationErrorContext context);
}
