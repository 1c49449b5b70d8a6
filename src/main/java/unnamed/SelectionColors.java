/*
 * Holds a packed colour for a selection handle and one for its background, with value equality
 * over both. equals compares each colour through ULongValues.areEqual, hashCode combines them in
 * the usual 31-multiplier form, and toString shows each colour through FragmentBridges.describeColor.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionColors) {
            SelectionColors other = (SelectionColors) obj;
            long otherHandle = other.handleColor;
            return this.handleColor == otherHandle && this.backgroundColor == other.backgroundColor;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The handle hash is weighted by 31, so swapping the two colours usually changes the hash.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionColors(selectionHandleColor=" + FragmentBridges.describeColor(this.handleColor)
                + ", selectionBackgroundColor=" + FragmentBridges.describeColor(this.backgroundColor) + ")";
    }
}
