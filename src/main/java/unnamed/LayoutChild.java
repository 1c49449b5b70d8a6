/*
 * Contract for hit dispatch on layout nodes; canHandle accepts any modifier node by default, and
 * implementers supply the rest.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

public interface LayoutChild {
    default boolean canHandle(Modifier.Node node) {
        return true;
    }

    void dispatch(LayoutNode node, long position, HitTestResult results, int pointerType, boolean isInLayer);

    int getPriority();

    boolean isHit(HitTestResult results, LayoutNode node);

    boolean isVisible(LayoutNode node);

    boolean supports(Modifier.Node node);
}
