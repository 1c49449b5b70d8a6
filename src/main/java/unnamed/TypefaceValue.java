/*
 * Value holder for one Typeface; fixed is always true and getValue returns the typeface unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.TypefaceResult;

public final class TypefaceValue implements TypefaceResult {
    public final Object value;
    public final boolean fixed;

    public TypefaceValue(Typeface typeface) {
        this.value = typeface;
        this.fixed = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean getCacheable() {
        return this.fixed;
    }
}
