/*
 * Key of a font family resolver cache entry.
 */
package unnamed;

public final class j72 {
}
