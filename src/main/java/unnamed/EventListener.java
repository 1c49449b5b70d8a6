/*
 * Listener with a single callback that receives one EventData.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.DelegatableNode;

public interface EventListener extends DelegatableNode {
    void onEvent(FocusState event);
}
