/*
 * Size node of an animated content transition: the scope it reads target sizes from and the last
 * size it measured (packed, Unspecified until the first measure).
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

public final class hb {
    public AnimatedContentTransitionScopeImpl state;
    public long offsetPx = -9223372034707292160L;
}
