/*
 * Base value holding one attribute; Wrapper adds nothing to it.
 */
package unnamed;

public class AttributeHolder {
    public final Attribute attribute;

    public AttributeHolder(Attribute attribute) {
        this.attribute = attribute;
    }
}
