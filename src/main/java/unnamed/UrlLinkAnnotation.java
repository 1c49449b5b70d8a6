package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks a span of text as a link to a URL with optional styling.
 */
public final class UrlLinkAnnotation extends LinkTarget {
    public final String url;
    public final TextLinkStyles style;

    public UrlLinkAnnotation(String url, TextLinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final TextLinkStyles getStyle() {
        return style;
    }

    /**
     * Two annotations are equal when their URLs match and their styles are both null or equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UrlLinkAnnotation) {
                UrlLinkAnnotation other = (UrlLinkAnnotation) o;
                String otherUrl = other.url;
                if (this.url.equals(otherUrl) && Intrinsics.areEqual(style, other.style)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null style the result is url.hashCode() * 31 * 31, because the sum is multiplied
        // by 31 once more.
        int result = url.hashCode() * 31;
        TextLinkStyles style = this.style;
        return (result + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the URL is printed; the style is left out.
        return "LinkAnnotation.Url(url=" + url + ")";
    }
}
