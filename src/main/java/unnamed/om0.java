/*
 * A packed integer size (width in the high 32 bits, height in the low), as AnimatedOffsetMapper
 * returns it.
 */
package unnamed;

public final class om0 {
    public final long a;

    public om0(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
