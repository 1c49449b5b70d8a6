/*
 * An unsigned short as its raw 16 bits; Java cannot create or read a kotlin.UShort.
 */
package unnamed;

public final class UShortValue {
    public final short data;

    public UShortValue(short data) {
        this.data = data;
    }
}
