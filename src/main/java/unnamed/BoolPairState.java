/*
 * State holder with two mutable states: primary starts at the given boolean, secondary at false.
 * getState returns the holder itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class BoolPairState implements StateProvider {
    public final MutableState primary;
    public final MutableState secondary;

    public BoolPairState(boolean initial) {
        this.primary = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.secondary = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getState() {
        return this;
    }
}
