/*
 * Insets provider that subtracts one provider's sizes from another's on each side, clamping at
 * zero so no result is negative. Equality and hashing depend on both operands in order, and
 * toString shows them as (minuend - subtrahend).
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class SubtractedInsets implements WindowInsets {
    public final WindowInsets minuend;
    public final WindowInsets subtrahend;

    public SubtractedInsets(WindowInsets minuend, WindowInsets subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int getBottom(Density density) {
        // Worked example: a minuend of 24 minus a subtrahend of 30 gives -6, which is clamped to
        // 0; 24 minus 10 gives 14.
        return Math.max(0, this.minuend.getBottom(density) - this.subtrahend.getBottom(density));
    }

    @Override
    public final int getTop(Density density) {
        return Math.max(0, this.minuend.getTop(density) - this.subtrahend.getTop(density));
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return Math.max(0, this.minuend.getRight(density, direction) - this.subtrahend.getRight(density, direction));
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return Math.max(0, this.minuend.getLeft(density, direction) - this.subtrahend.getLeft(density, direction));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SubtractedInsets) {
            SubtractedInsets other = (SubtractedInsets)obj;
            // Operands are compared position by position, so swapping minuend and subtrahend gives
            // an unequal value unless the two are equal.
            return Intrinsics.areEqual(other.minuend, this.minuend) && Intrinsics.areEqual(other.subtrahend, this.subtrahend);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The minuend is weighted by 31, so the order of the operands also affects the hash.
        return this.subtrahend.hashCode() + this.minuend.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.minuend + " - " + this.subtrahend + ')';
    }
}
