/*
 * Fields of an int-keyed open-addressing map: control bytes, keys, values, capacity and size.
 */
package unnamed;

public abstract class em0 {
    public long[] a;
    public int[] b;
    public Object[] c;
    public int d;
    public int e;
}
