/*
 * Base of the vector path segments such as CurveToSegment.
 */
package unnamed;

public abstract class xc1 {
    public final int flags;

    public xc1(int flags) {
        this.flags = flags;
    }
}
