/*
 * Vector path node that draws a parsed path with an optional fill and an optional stroke, cut to a
 * trim window. draw rebuilds the path from pathData when isPathDirty is set, and recomputes the
 * trimmed renderPath when isTrimPathDirty is set. When the window is the full 0 to 1, renderPath
 * is the same object as path. Otherwise it is a separate path filled from segments taken by a
 * lazily created path measurer. The stroke style is cached and rebuilt only when isStrokeDirty is
 * set.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class TrimPathComponent extends VectorNode {
    public Brush fill;
    public float strokeLineWidth;
    public Brush stroke;
    public float trimPathStart;
    public float trimPathOffset;
    public boolean isTrimPathDirty;
    public Stroke strokeStyle;
    public Path trimSegmentPath;
    public float fillAlpha = 1.0f;
    public List pathData;
    public float strokeAlpha;
    public byte strokeLineCap;
    public byte strokeLineJoin;
    public float strokeLineMiter;
    public float trimPathEnd;
    public boolean isPathDirty;
    public boolean isStrokeDirty;
    public final Path path;
    public Path renderPath;
    public final Lazy pathMeasure;

    public TrimPathComponent() {
        int fillType = VectorKt.getDefaultFillType();
        this.pathData = CollectionsKt.emptyList();
        this.strokeAlpha = 1.0f;
        this.strokeLineCap = 0;
        this.strokeLineJoin = 0;
        this.strokeLineMiter = 4.0f;
        this.trimPathEnd = 1.0f;
        // Both dirty flags start true, so the first draw builds the path and the stroke style.
        this.isPathDirty = true;
        this.isStrokeDirty = true;
        this.path = AndroidPath_androidKt.Path();
        this.renderPath = this.path;
        Function0 factory = AndroidPathMeasure_androidKt::PathMeasure;
        this.pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
    }

    @Override
    public final void draw(DrawScope context) {
        // Changing pathData or the trim values without setting the matching dirty flag leaves the
        // old renderPath drawn.
        if (this.isPathDirty) {
            PathParserKt.toPath(this.pathData, this.path);
            updateRenderPath();
        } else if (this.isTrimPathDirty) {
            updateRenderPath();
        }
        this.isPathDirty = false;
        this.isTrimPathDirty = false;
        Brush fill = this.fill;
        if (fill != null) {
            FragmentBridges.drawPath(context, this.renderPath, fill, this.fillAlpha, null);
        }
        Brush stroke = this.stroke;
        if (stroke != null) {
            Stroke style = this.strokeStyle;
            // Width, miter, cap and join only take effect once isStrokeDirty is set, or when no
            // style has been built yet.
            if (this.isStrokeDirty || style == null) {
                style = this.strokeStyle = FragmentBridges.stroke(this.strokeLineWidth, this.strokeLineMiter, this.strokeLineCap, this.strokeLineJoin);
                this.isStrokeDirty = false;
            }
            FragmentBridges.drawPath(context, this.renderPath, stroke, this.strokeAlpha, style);
        }
    }

    // Rebuilds the rendered path from the full path, cut to the trim range.
    public final void updateRenderPath() {
        float start = this.trimPathStart;
        Path path = this.path;
        // A full window shares path directly, so no measuring or copying is done.
        if (start == 0.0f && this.trimPathEnd == 1.0f) {
            this.renderPath = path;
            return;
        }
        Path renderPath = this.renderPath;
        // A separate renderPath is rewound and reused, keeping its even-odd or winding fill type.
        // If it is still shared with path, a fresh one is made instead, because rewinding it would
        // wipe out the source path.
        if (renderPath != path) {
            android.graphics.Path.FillType fillType = AndroidPath_androidKt.asAndroidPath(renderPath).getFillType();
            android.graphics.Path.FillType evenOdd = android.graphics.Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == evenOdd;
            AndroidPath_androidKt.asAndroidPath(this.renderPath).rewind();
            AndroidPath_androidKt.asAndroidPath(this.renderPath).setFillType(!isEvenOdd ? android.graphics.Path.FillType.WINDING : evenOdd);
        } else {
            this.renderPath = AndroidPath_androidKt.Path();
        }
        Lazy pathMeasure = this.pathMeasure;
        ((PathMeasure) pathMeasure.getValue()).setPath(path, false);
        float length = ((PathMeasure) pathMeasure.getValue()).getLength();
        float offset = this.trimPathOffset;
        // Example: start 0.25, end 0.75 and offset 0.5 give from = 0.75 × length and to = 0.25 ×
        // length, so the wrapping branch below runs. With end 1.0 and offset 0, to becomes 0 and
        // also takes that branch.
        float from = (this.trimPathStart + offset) % 1.0f * length;
        float to = (this.trimPathEnd + offset) % 1.0f * length;
        if (from > to) {
            // The trim range wraps past the end of the path: take both pieces.
            Path segment = this.trimSegmentPath;
            if (segment == null) {
                segment = AndroidPath_androidKt.Path();
                this.trimSegmentPath = segment;
            }
            // trimSegmentPath is a reused scratch path, reset before each piece is measured into
            // it.
            segment.reset();
            ((PathMeasure) pathMeasure.getValue()).getSegment(from, length, segment, true);
            AndroidPath_androidKt.asAndroidPath(this.renderPath).addPath(AndroidPath_androidKt.asAndroidPath(segment));
            segment.reset();
            ((PathMeasure) pathMeasure.getValue()).getSegment(0.0f, to, segment, true);
            AndroidPath_androidKt.asAndroidPath(this.renderPath).addPath(AndroidPath_androidKt.asAndroidPath(segment));
            return;
        }
        ((PathMeasure) pathMeasure.getValue()).getSegment(from, to, this.renderPath, true);
    }

    public final String toString() {
        return this.path.toString();
    }
}
