/*
 * Function object that maps a key to an offset for its hb owner and boxes the result in om0,
 * giving one value per key whether or not that key is animating.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedOffsetMapper extends Lambda implements Function1 {
   public final long $defaultOffset;
   public final hb $this_offsetPxForPage;

   public AnimatedOffsetMapper(hb owner, long defaultOffset) {
      super(1);
      this.$this_offsetPxForPage = owner;
      this.$defaultOffset = defaultOffset;
   }

   // Maps a key to its offset: the target key uses the current offset (or the default when unset), others their animated value.
   @Override
   public final Object invoke(Object key) {
      hb owner = this.$this_offsetPxForPage;
      long offset;
      if (Intrinsics.areEqual(key, owner.state.getTargetState())) {
         if (om0.a(owner.offsetPx, -9223372034707292160L)) {
            offset = this.$defaultOffset;
         } else {
            offset = owner.offsetPx;
         }
      } else {
         State animatable = (State)owner.state.getTargetSizeMap$animation().get(key);
         if (animatable != null) {
            offset = ((om0)animatable.getValue()).a;
         } else {
            // Keys that have no animatable in owner.state.values get offset 0.
            offset = 0L;
         }
      }

      return new om0(offset);
   }
}
