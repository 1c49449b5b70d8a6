/*
 * Text span that changes paint for both measuring and drawing. kind 0 applies value as a font
 * feature settings string, and any other kind sets it as the Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    // 0: value is a font feature settings string, otherwise a Typeface
    public final byte kind;
    public final Object value;

    public FontSpan(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                return;
            // Every nonzero kind lands here, so value must then be a Typeface or the cast throws.
            default:
                textPaint.setTypeface((Typeface) value);
                return;
        }
    }

    /**
     * Same branch as updateDrawState, so the measured metrics match the drawn glyphs.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                return;
            default:
                textPaint.setTypeface((Typeface) value);
                return;
        }
    }
}
