/*
 * Vector path node that draws a parsed path with an optional fill and an optional stroke, cut to a
 * trim window. draw rebuilds the path from pathData when isPathDirty is set, and recomputes the
 * trimmed renderPath when isTrimPathDirty is set. When the window is the full 0 to 1, renderPath
 * is the same object as path. Otherwise it is a separate path filled from segments taken by a
 * lazily created path measurer. The stroke style is cached and rebuilt only when isStrokeDirty is
 * set.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathComponent extends VectorNode {
    public FillBrush fill;
    public float strokeLineWidth;
    public FillBrush stroke;
    public float trimPathStart;
    public float trimPathOffset;
    public boolean isTrimPathDirty;
    public StrokeStyle strokeStyle;
    public GraphicsPath trimSegmentPath;
    public float fillAlpha = 1.0f;
    public List pathData;
    public float strokeAlpha;
    public byte strokeLineCap;
    public byte strokeLineJoin;
    public float strokeLineMiter;
    public float trimPathEnd;
    public boolean isPathDirty;
    public boolean isStrokeDirty;
    public final GraphicsPath path;
    public GraphicsPath renderPath;
    public final LazyValue pathMeasure;

    public TrimPathComponent() {
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        this.pathData = EmptyItems.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.strokeLineCap = 0;
        this.strokeLineJoin = 0;
        this.strokeLineMiter = 4.0f;
        this.trimPathEnd = 1.0f;
        // Both dirty flags start true, so the first draw builds the path and the stroke style.
        this.isPathDirty = true;
        this.isStrokeDirty = true;
        this.path = GraphicsPaths.create();
        this.renderPath = this.path;
        LazyFactory factory = new LazyFactory((byte) 15);
        this.pathMeasure = StateUtils.lazy(LazyMode.NONE, factory);
    }

    @Override
    public final void draw(DrawContext context) {
        // Changing pathData or the trim values without setting the matching dirty flag leaves the
        // old renderPath drawn.
        if (this.isPathDirty) {
            PathParsers.toPath(this.pathData, this.path);
            updateRenderPath();
        } else if (this.isTrimPathDirty) {
            updateRenderPath();
        }
        this.isPathDirty = false;
        this.isTrimPathDirty = false;
        FillBrush fill = this.fill;
        if (fill != null) {
            DrawContext.drawPath(context, this.renderPath, fill, this.fillAlpha, null, 56);
        }
        FillBrush stroke = this.stroke;
        if (stroke != null) {
            StrokeStyle style = this.strokeStyle;
            // Width, miter, cap and join only take effect once isStrokeDirty is set, or when no
            // style has been built yet.
            if (this.isStrokeDirty || style == null) {
                style = this.strokeStyle = new StrokeStyle(this.strokeLineWidth, this.strokeLineMiter, this.strokeLineCap, this.strokeLineJoin, 16);
                this.isStrokeDirty = false;
            }
            DrawContext.drawPath(context, this.renderPath, stroke, this.strokeAlpha, style, 48);
        }
    }

    // Rebuilds the rendered path from the full path, cut to the trim range.
    public final void updateRenderPath() {
        float start = this.trimPathStart;
        GraphicsPath path = this.path;
        // A full window shares path directly, so no measuring or copying is done.
        if (start == 0.0f && this.trimPathEnd == 1.0f) {
            this.renderPath = path;
            return;
        }
        GraphicsPath renderPath = this.renderPath;
        // A separate renderPath is rewound and reused, keeping its even-odd or winding fill type.
        // If it is still shared with path, a fresh one is made instead, because rewinding it would
        // wipe out the source path.
        if (renderPath != path) {
            Path.FillType fillType = renderPath.androidPath.getFillType();
            Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == evenOdd;
            this.renderPath.androidPath.rewind();
            this.renderPath.androidPath.setFillType(!isEvenOdd ? Path.FillType.WINDING : evenOdd);
        } else {
            this.renderPath = GraphicsPaths.create();
        }
        LazyValue pathMeasure = this.pathMeasure;
        ((PathMeasurer) pathMeasure.getValue()).measure.setPath(path.androidPath, false);
        float length = ((PathMeasurer) pathMeasure.getValue()).measure.getLength();
        float offset = this.trimPathOffset;
        // Example: start 0.25, end 0.75 and offset 0.5 give from = 0.75 × length and to = 0.25 ×
        // length, so the wrapping branch below runs. With end 1.0 and offset 0, to becomes 0 and
        // also takes that branch.
        float from = (this.trimPathStart + offset) % 1.0f * length;
        float to = (this.trimPathEnd + offset) % 1.0f * length;
        if (from > to) {
            // The trim range wraps past the end of the path: take both pieces.
            GraphicsPath segment = this.trimSegmentPath;
            if (segment == null) {
                segment = GraphicsPaths.create();
                this.trimSegmentPath = segment;
            }
            // trimSegmentPath is a reused scratch path, reset before each piece is measured into
            // it.
            segment.reset();
            ((PathMeasurer) pathMeasure.getValue()).getSegment(from, length, segment);
            GraphicsPath.append(this.renderPath, segment);
            segment.reset();
            ((PathMeasurer) pathMeasure.getValue()).getSegment(0.0f, to, segment);
            GraphicsPath.append(this.renderPath, segment);
            return;
        }
        ((PathMeasurer) pathMeasure.getValue()).getSegment(from, to, this.renderPath);
    }

    public final String toString() {
        return this.path.toString();
    }
}
