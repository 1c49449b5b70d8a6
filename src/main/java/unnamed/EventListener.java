/*
 * Listener with a single callback that receives one EventData.
 */
package unnamed;

public interface EventListener extends androidx.compose.ui.node.DelegatableNode {
    void onEvent(androidx.compose.ui.focus.FocusState event);
}
