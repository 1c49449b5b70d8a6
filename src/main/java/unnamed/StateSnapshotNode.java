/*
 * Modifier element keyed only on a PaddingValues. create builds a gb1 carrying it, and
 * update writes the current padding into an existing node.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class StateSnapshotNode extends ModifierNodeElement {
    public final PaddingValues padding;

    public StateSnapshotNode(PaddingValues padding) {
        this.padding = padding;
    }

    @Override
    public final Modifier.Node create() {
        gb1 paddingNode = new gb1();
        paddingNode.paddings = this.padding;
        return paddingNode;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((gb1) node).paddings = this.padding;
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
        StateSnapshotNode stateSnapshotNode = obj instanceof StateSnapshotNode ? (StateSnapshotNode) obj : null;
        return stateSnapshotNode != null && Intrinsics.areEqual(this.padding, stateSnapshotNode.padding);
    }
}
