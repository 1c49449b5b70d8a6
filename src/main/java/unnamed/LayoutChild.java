/*
 * Contract for hit dispatch on layout nodes; canHandle accepts any modifier node by default, and
 * implementers supply the rest.
 */
package unnamed;

public interface LayoutChild {
    default boolean canHandle(ModifierNode node) {
        return true;
    }

    void dispatch(LayoutNode node, long position, HitResults results, int pointerType, boolean isInLayer);

    int getPriority();

    boolean isHit(HitResults results, LayoutNode node);

    boolean isVisible(LayoutNode node);

    boolean supports(ModifierNode node);
}
