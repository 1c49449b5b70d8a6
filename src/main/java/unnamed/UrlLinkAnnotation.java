package unnamed;

/**
 * Marks a span of text as a link to a URL with optional styling.
 */
public final class UrlLinkAnnotation extends LinkTarget {
    public final String url;
    public final LinkStyles style;

    public UrlLinkAnnotation(String url, LinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final LinkStyles getStyle() {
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
                if (this.url.equals(otherUrl) && Utils.areEqual(style, other.style)) {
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
        LinkStyles style = this.style;
        return (result + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the URL is printed; the style is left out.
        return MiscHelpers.concat("LinkAnnotation.Url(url=", url, ")");
    }
}
