/*
 * Function object that maps a key to a size for its SizeModifierNode owner and boxes the result in IntSize,
 * giving one value per key whether or not that key is animating.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetSizeMapper extends Lambda implements Function1 {
   public final long measuredSize;
   public final SizeModifierNode sizeNode;

   public TargetSizeMapper(SizeModifierNode owner, long measuredSize) {
      super(1);
      this.sizeNode = owner;
      this.measuredSize = measuredSize;
   }

   // Maps a key to its size: the target key uses the lookahead size (or the measured size when unset), others their animated value.
   @Override
   public final Object invoke(Object key) {
      SizeModifierNode owner = this.sizeNode;
      long size;
      if (Intrinsics.areEqual(key, owner.state.getTargetState())) {
         if (owner.lookaheadSize == -9223372034707292160L) {
            size = this.measuredSize;
         } else {
            size = owner.lookaheadSize;
         }
      } else {
         State animatable = (State)owner.state.getTargetSizeMap$animation().get(key);
         if (animatable != null) {
            size = FragmentBridges.packedSize(animatable.getValue());
         } else {
            // Keys that have no animatable in the target size map get size 0.
            size = 0L;
         }
      }

      return FragmentBridges.intSize(size);
   }
}
