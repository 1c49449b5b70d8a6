/*
 * Value object wrapping a URL string; equals, hashCode and toString all derive from url, which
 * must be non-null because equals and hashCode dereference it.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString.Annotation;

public final class UrlAnnotation implements Annotation {
   public final String url;

   public UrlAnnotation(String url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UrlAnnotation) {
            String otherUrl = ((UrlAnnotation)other).url;
            if (this.url.equals(otherUrl)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return "UrlAnnotation(url=" + this.url + ")";
   }
}
