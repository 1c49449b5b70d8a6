/*
 * The attribute an AttributeHolder holds.
 */
package unnamed;

public interface Attribute {
}
