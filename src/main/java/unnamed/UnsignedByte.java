/*
 * Wraps a byte and treats it as unsigned, 0 to 255, for ordering and printing, while equality and
 * hash use the raw byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte)obj).value;
        // Masking with 0xff makes byte -1 compare as 255, above 127.
        return Intrinsics.compare(this.value & 0xff, other & 0xff);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnsignedByte ? this.value == ((UnsignedByte)obj).value : false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Byte -1 prints as 255.
        return String.valueOf(this.value & 0xff);
    }
}
