/*
 * The value a WrappedValue holds.
 */
package unnamed;

public interface ElementPayload {
}
