/*
 * Function object that maps a key to an offset for its hb owner and boxes the result in om0,
 * giving one value per key whether or not that key is animating.
 */
package unnamed;

public final class AnimatedOffsetMapper extends uq0 implements qc0 {
   public final long $defaultOffset;
   public final hb $this_offsetPxForPage;

   public AnimatedOffsetMapper(hb owner, long defaultOffset) {
      super(1);
      this.$this_offsetPxForPage = owner;
      this.$defaultOffset = defaultOffset;
   }

   // Maps a key to its offset: the target key uses the current offset (or the default when unset), others their animated value.
   @Override
   public final Object i(Object key) {
      hb owner = this.$this_offsetPxForPage;
      long offset;
      if (kn0.m(key, owner.state.targetKey())) {
         if (om0.a(owner.offsetPx, -9223372034707292160L)) {
            offset = this.$defaultOffset;
         } else {
            offset = owner.offsetPx;
         }
      } else {
         ax1 animatable = (ax1)owner.state.values.g(key);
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
