/*
 * Subclass of AttributeHolder whose equals returns false for anything that is not a Wrapper, and whose
 * hashCode multiplies the parent's hash by 961, so parent hash 2 gives 1922.
 */
package unnamed;

public final class Wrapper extends AttributeHolder {

    // Constructors - public

    public Wrapper(final Attribute attribute) {
        super(attribute);
    }

    // Object methods

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        return object != null && object instanceof Wrapper && super.equals(object);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 * 31;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
