/*
 * Link annotation with its styles; UrlLinkAnnotation is the URL kind.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString.Annotation;
import androidx.compose.ui.text.TextLinkStyles;

public abstract class LinkTarget implements Annotation {
    public abstract TextLinkStyles getStyle();
}
