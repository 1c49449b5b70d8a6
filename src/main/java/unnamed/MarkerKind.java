/*
 * The kinds a ValueMarker annotation can carry.
 */
package unnamed;

public enum MarkerKind {
}
