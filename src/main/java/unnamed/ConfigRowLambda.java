/*
 * Holds a captured set of arguments and calls ConfigRows.row again with them, adding the composer
 * it is invoked with. It stores every row parameter plus two changed-flag words and a defaults
 * bitmask. On invoke these go through unchanged, apart from the changed flags, which are
 * rewritten.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigRowLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Changed-flag words and the defaults mask from the original call; defaultsBits is passed on
     * as it is.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultsBits;

    public ConfigRowLambda(
        String value,
        Function1 onValueChange,
        Modifier modifier,
        boolean enabled,
        TextStyle textStyle,
        Function2 label,
        Function2 placeholder,
        boolean isError,
        VisualTransformation visualTransformation,
        KeyboardOptions keyboardOptions,
        KeyboardActions keyboardActions,
        boolean singleLine,
        int maxLines,
        int minLines,
        Shape shape,
        TextFieldColors colors,
        int changedBits,
        int changedBits2,
        int defaultsBits
    ) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        int force = (Integer) forceArg;
        // Bit 1 is forced into the first changed word before RecomposeScopeImplKt.updateChangedFlags, so changedBits 6
        // is passed as update(7); the second word is updated as it is.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedBits2);
        ConfigRows.row(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed,
                changed2, defaultsBits);
        return Unit.INSTANCE;
    }
}
