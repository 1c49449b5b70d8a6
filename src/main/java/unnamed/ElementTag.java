/*
 * Marker for values that WrappedValue hands on as tagged elements.
 */
package unnamed;

public interface ElementTag {
}
