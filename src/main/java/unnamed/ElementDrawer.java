/*
 * Slot operation that moves the object at argument 0 out of the tracker's abandoning set and into
 * its remembering set. DEFAULT is one shared instance built with the arguments 0, 1, 1.
 */
package unnamed;

public final class ElementDrawer extends Operation {
    public static final ElementDrawer DEFAULT = new ElementDrawer(0, 1, 1);

    @Override
    public final void execute(OperationArgs boxScope, Applier state, SlotWriter currentState, RememberTracker scope, OperationContext snapshot) {
        // the stored value stops being abandoned and counts as remembered
        Remembered value = (Remembered) boxScope.objectAt(0);
        scope.abandoning.remove(value);
        scope.remembering.add(value);
    }

    public ElementDrawer(int first, int second, int third) {
        super(first, second, third);
    }
}
