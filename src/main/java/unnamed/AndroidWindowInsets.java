/*
 * Insets provider for one inset type, identified by a bit id. Its values and visibility are kept
 * in observable mutable state, so readers see changes made by update. update pulls fresh values
 * from a snapshot's source, and the four size queries read the current metrics without using
 * density or direction. Equality and hash depend only on the id.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class AndroidWindowInsets implements WindowInsets {
    public final short id;
    public final String name;
    public final MutableState metrics$delegate;
    public final MutableState visibleState$delegate;

    public AndroidWindowInsets(String name, int id) {
        this.id = (short) id;
        this.name = name;
        // Metrics start at Insets.zero and the type counts as visible until the first update.
        this.metrics$delegate = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState$delegate = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getBottom(Density density) {
        // The queries map sides as follows: minWidth reads bottom, maxWidth top, minHeight right
        // and maxHeight left; toString uses the same mapping.
        return this.getMetrics().bottom;
    }

    @Override
    public final int getTop(Density density) {
        return this.getMetrics().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return this.getMetrics().right;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return this.getMetrics().left;
    }

    public final Insets getMetrics() {
        return (Insets)this.metrics$delegate.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return obj instanceof AndroidWindowInsets ? ((AndroidWindowInsets)obj).id == this.id : false;
        }
    }

    public final void setVisible(boolean value) {
        this.visibleState$delegate.setValue(value);
    }

    public final void update(WindowInsetsCompat snapshot, int property) {
        // zero means every type; otherwise only react when this id's bit is set
        if (property == 0 || (property & this.id) != 0) {
            Insets metrics = snapshot.getInsets(this.id);
            this.metrics$delegate.setValue(metrics);
            // The metrics are written before visibility, so both come from the same snapshot
            // source.
            setVisible(snapshot.isVisible(this.id));
        }
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        int maxHeight = this.getMetrics().left;
        int maxWidth = this.getMetrics().top;
        int minHeight = this.getMetrics().right;
        int minWidth = this.getMetrics().bottom;
        return this.name + '(' + maxHeight + ", " + maxWidth + ", " + minHeight + ", " + minWidth + ')';
    }
}
