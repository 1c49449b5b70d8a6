/*
 * Property reference whose get, and a by way of get, read getValue from this.f cast to
 * MutableValue; d returns the reference itself.
 */
package unnamed;

public final class StateValueReference
  extends s21
  implements zp0 {
  @Override
  public Object a() {
    return 
      get();
  }

  public StateValueReference(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public vp0 d() {
    sk1.a.getClass();
    return this;
  }
  @Override
  public Object get() {
    return 
      ((MutableValue)this.f).getValue();
  }
}
