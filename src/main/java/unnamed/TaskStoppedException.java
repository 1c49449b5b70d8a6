/*
 * Thrown by RethrowingTask when its delegate returns normally.
 */
package unnamed;

public final class TaskStoppedException extends RuntimeException {
}
