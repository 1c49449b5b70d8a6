/*
 * Immutable range over text that pairs an item and a tag with start and end offsets. It requires
 * start not to exceed end, and it compares and hashes on all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TextRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public TextRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // For example, start 5 and end 3 goes to Preconditions.throwIllegalArgument. Equal bounds
        // such as 4 and 4 pass.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    // Bits of mask: 1 keeps the current item, 4 keeps the current end.
    public static TextRange copy(TextRange textRange, Object newItem, int newEnd, int mask) {
        Object item = newItem;
        if ((mask & 1) != 0) {
            item = textRange.item;
        }
        // start and tag always come from the original. Mask 5 keeps both item and end, so it gives
        // an equal copy. The new TextRange runs the reversed-range check again.
        int start = textRange.start;
        int end = newEnd;
        if ((mask & 4) != 0) {
            end = textRange.end;
        }
        String tag = textRange.tag;
        return new TextRange(start, end, item, tag);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRange)) {
            return false;
        }
        TextRange textRange = (TextRange) obj;
        return Intrinsics.areEqual(this.item, textRange.item) && this.start == textRange.start && this.end == textRange.end && Intrinsics.areEqual(this.tag, textRange.tag);
    }

    public final int hashCode() {
        Object obj = this.item;
        // Folds in item, with null counted as 0, then start, then end, each at multiplier 31, and
        // adds tag's hash last.
        return this.tag.hashCode() + ((((obj == null ? 0 : obj.hashCode()) * 31 + this.start) * 31) + this.end) * 31;
    }

    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
