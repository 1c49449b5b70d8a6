/*
 * Immutable path segment that stores three coordinate pairs, with value equality, a matching hash
 * and a readable toString.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   public final float x3;
   public final float y3;

   /**
    * Uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches the
    * Float.hashCode values used for hashing.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurveToSegment)) {
         return false;
      } else {
         CurveToSegment segment = (CurveToSegment)other;
         if (Float.compare(this.x1, segment.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, segment.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, segment.x2) != 0) {
            return false;
         } else if (Float.compare(this.y2, segment.y2) != 0) {
            return false;
         } else if (Float.compare(this.x3, segment.x3) != 0) {
            return false;
         } else {
            return Float.compare(this.y3, segment.y3) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the six coordinates in declaration order with multiplier 31, starting from x1 and
      // adding y3 last with no final multiply.
      int hash = Float.hashCode(this.x1) * 31;
      int withY1 = (hash + Float.hashCode(this.y1)) * 31;
      int withX2 = (withY1 + Float.hashCode(this.x2)) * 31;
      int withY2 = (withX2 + Float.hashCode(this.y2)) * 31;
      int withX3 = (withY2 + Float.hashCode(this.x3)) * 31;
      return Float.hashCode(this.y3) + withX3;
   }

   @Override
   public final String toString() {
      // Produces text such as CurveTo(x1=1.0, y1=2.0, x2=…, y3=…), listing the coordinates in
      // constructor order.
      return new StringBuilder("CurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2=").append(this.y2).append(", x3=")
            .append(this.x3).append(", y3=").append(this.y3).append(")").toString();
   }

   /**
    * Coordinates are stored as given, with no range or NaN checks.
    */
   public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;
   }
}
