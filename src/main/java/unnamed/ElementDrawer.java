/*
 * Slot operation that moves the object at argument 0 out of the tracker's abandoning set and into
 * its remembering set. DEFAULT is one shared instance built with the arguments 0, 1, 1.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ElementDrawer extends SlotOperation {
    public static final ElementDrawer DEFAULT = new ElementDrawer(0, 1, 1);

    @Override
    public final void apply(OperationArgs boxScope, Applier state, SlotWriter currentState, RememberTracker scope, OperationErrorContext snapshot) {
        // the stored value stops being abandoned and counts as remembered
        RememberObserverHolder value = (RememberObserverHolder) boxScope.getObject(0);
        scope.abandoning.remove(value);
        scope.remembering.add(value);
    }

    public ElementDrawer(int first, int second, int third) {
        super(first, second, third);
    }
}
