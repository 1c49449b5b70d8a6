/*
 * Cache-draw callback that builds a circular outline with a radius of half the scope's width. It
 * returns a draw action that uses the brush, the reversed flag, that outline and a tint filter
 * made from the stored colour.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Outline;
import kotlin.jvm.functions.Function1;

public final class DrawScopeBrushAction implements Function1 {
    public final long color;
    public final Brush brush;
    public final boolean reversed;

    public DrawScopeBrushAction(long color, Brush brush, boolean reversed) {
        this.color = color;
        this.brush = brush;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope scope = (CacheDrawScope)obj;
        Outline center = FragmentBridges.circleOutline(scope, FragmentBridges.cacheWidth(scope) / 2.0F);
        // blend mode 5 is SrcIn
        ColorFilter colorFilter = FragmentBridges.tintSrcIn(this.color);
        return scope.onDrawBehind(new DrawAction(this.brush, this.reversed, center, colorFilter));
    }
}
