/*
 * Modifier element keyed only on a PaddingValues. create builds a PaddingValuesModifier carrying it, and
 * update writes the current padding into an existing node.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class PaddingValuesElement extends ModifierNodeElement {
    public final PaddingValues padding;

    public PaddingValuesElement(PaddingValues padding) {
        this.padding = padding;
    }

    @Override
    public final Modifier.Node create() {
        PaddingValuesModifier paddingNode = new PaddingValuesModifier();
        paddingNode.paddings = this.padding;
        return paddingNode;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((PaddingValuesModifier) node).paddings = this.padding;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }

    /**
     * Equality and hashing use padding alone, so two elements with equal padding count as the same
     * element.
     */
    @Override
    public final boolean equals(Object obj) {
        PaddingValuesElement paddingElement = obj instanceof PaddingValuesElement ? (PaddingValuesElement) obj : null;
        return paddingElement != null && Intrinsics.areEqual(this.padding, paddingElement.padding);
    }
}
