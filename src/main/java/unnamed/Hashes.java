/*
 * Steps of the field-by-field hash folds in the data classes' hashCode methods: add the field's
 * hash to the running hash, then multiply by the factor.
 */
package unnamed;

public final class Hashes {
    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
