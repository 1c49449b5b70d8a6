/*
 * Property reference whose get, and a by way of get, read getValue from this.f cast to
 * MutableValue; d returns the reference itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public final class StateValueReference
  extends PropertyReference0
  implements KProperty0 {
  @Override
  public Object invoke() {
    return 
      get();
  }

  public StateValueReference(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public KCallable computeReflected() {
    Reflection.property0(this);
    return this;
  }
  @Override
  public Object get() {
    return 
      ((MutableState)this.receiver).getValue();
  }
}
