/*
 * Fields of an int-keyed open-addressing map: control bytes, keys, values, capacity and size.
 */
package unnamed;

public abstract class IntObjectMap {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;
}
