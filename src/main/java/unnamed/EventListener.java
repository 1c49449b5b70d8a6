/*
 * Listener with a single callback that receives one EventData.
 */
package unnamed;

public interface EventListener extends Listener {
    void onEvent(EventData event);
}
