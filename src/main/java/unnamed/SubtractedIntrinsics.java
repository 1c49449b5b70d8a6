/*
 * Insets provider that subtracts one provider's sizes from another's on each side, clamping at
 * zero so no result is negative. Equality and hashing depend on both operands in order, and
 * toString shows them as (minuend - subtrahend).
 */
package unnamed;

public final class SubtractedIntrinsics implements InsetsProvider {
    public final BaseInsets minuend;
    public final InsetsProvider subtrahend;

    public SubtractedIntrinsics(BaseInsets minuend, InsetsProvider subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int minWidth(Density density) {
        // Worked example: a minuend of 24 minus a subtrahend of 30 gives -6, which is clamped to
        // 0; 24 minus 10 gives 14.
        return Math.max(0, this.minuend.minWidth(density) - this.subtrahend.minWidth(density));
    }

    @Override
    public final int maxWidth(Density density) {
        return Math.max(0, this.minuend.maxWidth(density) - this.subtrahend.maxWidth(density));
    }

    @Override
    public final int minHeight(Density density, LayoutDirection direction) {
        return Math.max(0, this.minuend.minHeight(density, direction) - this.subtrahend.minHeight(density, direction));
    }

    @Override
    public final int maxHeight(Density density, LayoutDirection direction) {
        return Math.max(0, this.minuend.maxHeight(density, direction) - this.subtrahend.maxHeight(density, direction));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SubtractedIntrinsics) {
            SubtractedIntrinsics other = (SubtractedIntrinsics)obj;
            // Operands are compared position by position, so swapping minuend and subtrahend gives
            // an unequal value unless the two are equal.
            return CoreHelpers.areEqual(other.minuend, this.minuend) && CoreHelpers.areEqual(other.subtrahend, this.subtrahend);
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
