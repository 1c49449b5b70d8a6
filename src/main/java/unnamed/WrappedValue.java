/*
 * Holds one ElementPayload as an ElementTag.
 */
package unnamed;

public final class WrappedValue implements ElementTag {
    public final ElementPayload value;

    public WrappedValue(ElementPayload value) {
        this.value = value;
    }
}
