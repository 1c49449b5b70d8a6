/*
 * Cache-draw callback that builds a circular outline with a radius of half the scope's width. It
 * returns a draw action that uses the brush, the reversed flag, that outline and a tint filter
 * made from the stored colour.
 */
package unnamed;

public final class DrawScopeBrushAction implements SuspendFunction1 {
    public final long color;
    public final Producer brush;
    public final boolean reversed;

    public DrawScopeBrushAction(long color, Producer brush, boolean reversed) {
        this.color = color;
        this.brush = brush;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope scope = (CacheDrawScope)obj;
        // the width sits in the high 32 bits of the packed size
        Outline center = UiFunctions.circleOutline(scope, Float.intBitsToFloat((int) (scope.size.packedValue() >> 32)) / 2.0F);
        TintFilter colorFilter = new TintFilter(5, this.color);
        return scope.onDraw(new DrawAction(this.brush, this.reversed, center, colorFilter));
    }
}
