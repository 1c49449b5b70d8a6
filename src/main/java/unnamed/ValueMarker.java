/*
 * Annotation kept at runtime that carries one MarkerKind value, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueMarker {
    MarkerKind value();
}
