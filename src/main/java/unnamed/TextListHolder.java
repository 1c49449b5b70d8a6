/*
 * Mutable holder of a name, a label and a list; equality and hash both use all three fields, and
 * any of them may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextListHolder {
   public String name;
   public String label;
   public List items;

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this != other) {
         if (!(other instanceof TextListHolder)) {
            return result;
         }

         if (!Objects.equals(this.name, ((TextListHolder)other).name)) {
            return result;
         }

         if (!Objects.equals(this.label, ((TextListHolder)other).label)) {
            return result;
         }

         if (!Objects.equals(this.items, ((TextListHolder)other).items)) {
            return result;
         }
      }

      // Reached for the same reference, or when all three fields matched under Objects.equals.
      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.name, this.label, this.items});
   }
}
