/*
 * Property reference whose get, and a by way of get, read getValue from this.f cast to
 * MutableValue; d returns the reference itself.
 */
package unnamed;

public final class StateValueReference
  extends kotlin.jvm.internal.PropertyReference0
  implements kotlin.reflect.KProperty0 {
  @Override
  public Object invoke() {
    return 
      get();
  }

  public StateValueReference(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public kotlin.reflect.KCallable computeReflected() {
    kotlin.jvm.internal.Reflection.property0(this);
    return this;
  }
  @Override
  public Object get() {
    return 
      ((androidx.compose.runtime.MutableState)this.receiver).getValue();
  }
}
