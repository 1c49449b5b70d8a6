/*
 * Size node of an animated content transition: the scope it reads target sizes from and the
 * lookahead size it measured (packed, Unspecified until the first measure).
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

public final class SizeModifierNode {
    public AnimatedContentTransitionScopeImpl state;
    public long lookaheadSize = -9223372034707292160L;
}
