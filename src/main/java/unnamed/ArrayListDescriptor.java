/*
 * Collection descriptor that always reports the serial name kotlin.collections.ArrayList for its
 * elements.
 */
package unnamed;

public final class ArrayListDescriptor extends CollectionDescriptor {
    public ArrayListDescriptor(TypeDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String serialName() {
        return "kotlin.collections.ArrayList";
    }
}
