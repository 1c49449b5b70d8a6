/*
 * Base of list-like serial descriptors: one kind of element, described by the element descriptor,
 * with elements named by their index.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * A list-shaped SerialDescriptor. A subclass supplies the rest, and this base reports kind LIST
 * with a single element slot that stands for every element, so every index maps to the same
 * elementDescriptor.
 */
public abstract class CollectionDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public CollectionDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    /**
     * The reverse of getElementName: "3" gives 3, and text that Integer.parseInt rejects, such as
     * "x", is rethrown as an IllegalArgumentException that names it.
     */
    @Override
    public final int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public final boolean isElementOptional(int index) {
        return false;
    }

    /**
     * No index carries annotations and no element is optional, whatever the index.
     */
    @Override
    public final List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptor;
    }
}
