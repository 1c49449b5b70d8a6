/*
 * Extends ax1 with setValue, so a holder can be written as well as read.
 */
package unnamed;

public interface MutableValue
  extends androidx.compose.runtime.State {
  public void setValue(Object value);
}
