/*
 * Slot operation that moves the object at argument 0 out of the tracker's abandoning set and into
 * its remembering set. DEFAULT is one shared instance built with the arguments 0, 1, 1.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class RememberOperation extends SlotOperation {
    public static final RememberOperation DEFAULT = new RememberOperation(0, 1, 1);

    @Override
    public final void apply(OperationArgs args, Applier applier, SlotWriter slots, RememberTracker rememberTracker, OperationErrorContext context) {
        // the stored value stops being abandoned and counts as remembered
        RememberObserverHolder value = (RememberObserverHolder) args.getObject(0);
        rememberTracker.abandoning.remove(value);
        rememberTracker.remembering.add(value);
    }

    public RememberOperation(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
    }
}
