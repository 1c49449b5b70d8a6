/*
 * Base of the vector path segments such as CurveToSegment.
 */
package unnamed;

public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
