/*
 * A unit of work that is run once; RethrowingTask is one.
 */
package unnamed;

public abstract class Task {
    public abstract void run();
}
