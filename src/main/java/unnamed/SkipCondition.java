/*
 * Condition that says whether a step is skipped; DisabledFlag answers it with false.
 */
package unnamed;

public interface SkipCondition {
    boolean shouldSkip();
}
