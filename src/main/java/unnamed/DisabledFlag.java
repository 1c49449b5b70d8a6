/*
 * Skip condition that never skips, because shouldSkip returns false by default.
 */
package unnamed;

public interface DisabledFlag extends SkipCondition {
    @Override
    default boolean shouldSkip() {
        return false;
    }
}
