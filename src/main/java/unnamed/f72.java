/*
 * A loaded font entry with its cache key e.
 */
package unnamed;

public final class f72 {
    public final j72 e;

    public f72(j72 e) {
        this.e = e;
    }
}
