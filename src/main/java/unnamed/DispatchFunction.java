/*
 * One callable class serving five call shapes. The opcode picks the target, the two stored
 * arguments are cast to the types that target expects, and composer is passed through. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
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
   public final Object invoke(Object composer, Object changed) {
      switch(this.opcode) {
      case 0: {
         Emitter.emit((Spec)this.arg1, (List)this.arg2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1));
         break;
      }
      case 1: {
         ((ComposableLambda)this.arg1).invoke(this.arg2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.bits) | 1);
         break;
      }
      case 2: {
         CompositionLocalKt.CompositionLocalProvider((ProvidedValue[])this.arg1, (Function2)this.arg2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1));
         break;
      }
      case 3: {
         CompositionLocalKt.CompositionLocalProvider((ProvidedValue)this.arg1, (Function2)this.arg2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1));
         break;
      }
      // Any opcode other than 0 to 3 lands here, and changed must be an Integer or the cast throws
      // ClassCastException.
      default: {
         Effect effect = (Effect)this.arg1;
         ((Integer)changed).intValue();
         effect.run(this.arg2, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1));
      }
      }

      return Unit.INSTANCE;
   }
}
