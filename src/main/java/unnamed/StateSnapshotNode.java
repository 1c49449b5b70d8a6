/*
 * Modifier element keyed only on a PaddingSpec. create builds a PaddingNode carrying it, and
 * update writes the current padding into an existing node.
 */
package unnamed;

final class StateSnapshotNode extends NodeElement {
    public final PaddingSpec padding;

    public StateSnapshotNode(PaddingSpec padding) {
        this.padding = padding;
    }

    @Override
    public final ModifierNode create() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.padding = this.padding;
        return paddingNode;
    }

    @Override
    public final void update(ModifierNode node) {
        ((PaddingNode) node).padding = this.padding;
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
        return stateSnapshotNode != null && ObjectUtils.areEqual(this.padding, stateSnapshotNode.padding);
    }
}
