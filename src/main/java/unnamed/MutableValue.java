/*
 * Extends State with setValue, so a holder can be written as well as read.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface MutableValue
  extends State {
  public void setValue(Object value);
}
