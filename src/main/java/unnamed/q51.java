/*
 * The attribute an i41 holds.
 */
package unnamed;

public interface q51 {
}
