/*
 * One animation that a transition runs.
 */
package unnamed;

public final class TransitionAnimation {
}
