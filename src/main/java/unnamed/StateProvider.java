/*
 * Holder that hands out its state object; BoolPairState returns itself.
 */
package unnamed;

public interface StateProvider {
    Object getState();
}
