/*
 * One callable class serving five call shapes. The opcode picks the target, the two stored
 * arguments are cast to the types that target expects, and composer is passed through. Every
 * branch returns qa2.a.
 */
package unnamed;

import java.util.List;

public final class DispatchFunction implements uc0 {
   public final byte opcode;
   public final Object arg1;
   public final Object arg2;
   public final int bits;

   public DispatchFunction(byte opcode, int bits, Object arg1, Object arg2) {
      super();
      this.opcode = opcode;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.bits = bits;
   }

   @Override
   public final Object f(Object composer, Object changed) {
      switch(this.opcode) {
      case 0: {
         Emitter.emit((Spec)this.arg1, (List)this.arg2, (md0)composer, q10.W(this.bits | 1));
         break;
      }
      case 1: {
         ((Holder)this.arg1).apply(this.arg2, (md0)composer, q10.W(this.bits) | 1);
         break;
      }
      case 2: {
         Compositions.invokeSlots((Slot[])this.arg1, (uc0)this.arg2, (md0)composer, q10.W(this.bits | 1));
         break;
      }
      case 3: {
         Compositions.invokeSlot((Slot)this.arg1, (Holder)this.arg2, (md0)composer, q10.W(this.bits | 1));
         break;
      }
      // Any opcode other than 0 to 3 lands here, and changed must be an Integer or the cast throws
      // ClassCastException.
      default: {
         Effect effect = (Effect)this.arg1;
         ((Integer)changed).intValue();
         effect.run(this.arg2, (md0)composer, q10.W(this.bits | 1));
      }
      }

      return qa2.a;
   }
}
