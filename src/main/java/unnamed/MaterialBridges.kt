// material3 composables and colours that Java cannot call: their Color, Dp and TextUnit parameters
// are value classes, which mangle the names (Text-Nvy7gAk ...). Each bridge keeps the parameters the
// Java calls pass, in their order; a defaulted reference parameter is nullable because Java passes
// null for it.
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties

/**
 * Wraps the String overload of Text. Only modifier and style fall back on null: to Modifier, and
 * to LocalTextStyle.current read at this call. An Unspecified colour or text unit leaves that
 * value to the style. With maxLines at Int.MAX_VALUE and minLines at 1, the text keeps its natural
 * height.
 */
object Texts {
    /** material3 Text (String). */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        style: TextStyle? = LocalTextStyle.current,
    ) = Text(text, modifier ?: Modifier, color, fontSize = fontSize, fontFamily = fontFamily,
        letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
        softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style ?: LocalTextStyle.current)
}

/**
 * A null modifier becomes Modifier, but textStyle, visualTransformation, keyboardOptions,
 * keyboardActions, shape and colors are unwrapped with !!, so each must be non-null or the call
 * throws NullPointerException. Java sees a single signature that holds every parameter, so Java
 * callers pass maxLines themselves. The default that derives it from singleLine, giving 1 when
 * singleLine is true, applies only to Kotlin callers that leave it out.
 */
object ConfigRows {
    /** material3 OutlinedTextField (String). */
    @JvmStatic
    @Composable
    fun row(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        textStyle: TextStyle? = LocalTextStyle.current,
        label: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)? = null,
        isError: Boolean = false,
        visualTransformation: VisualTransformation? = VisualTransformation.None,
        keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
        keyboardActions: KeyboardActions? = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        shape: Shape? = OutlinedTextFieldDefaults.shape,
        colors: TextFieldColors? = OutlinedTextFieldDefaults.colors(),
    ) = OutlinedTextField(value, onValueChange, modifier ?: Modifier, enabled, textStyle = textStyle!!,
        label = label, placeholder = placeholder, isError = isError, visualTransformation = visualTransformation!!,
        keyboardOptions = keyboardOptions!!, keyboardActions = keyboardActions!!, singleLine = singleLine,
        maxLines = maxLines, minLines = minLines, shape = shape!!, colors = colors!!)

    /** Keyboard of the activation-code field: capital letters, ASCII. */
    @JvmStatic
    fun codeKeyboardOptions(): KeyboardOptions =
        KeyboardOptions(capitalization = KeyboardCapitalization.Characters, keyboardType = KeyboardType.Ascii)
}

/**
 * Draws a horizontal line. A null modifier becomes Modifier, and Java passes thickness as the raw
 * float of a Dp.
 */
object ComposeSupport {
    /** material3 HorizontalDivider. */
    @JvmStatic
    @JvmName("divider")
    @Composable
    fun divider(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier ?: Modifier, thickness, color)
}

/**
 * Passes null positionally for the icon slot between dismissButton and title, so no icon is drawn.
 * Naming properties leaves tonal elevation at the library default. A null shape or properties
 * throws NullPointerException at the !!, while a null modifier becomes Modifier.
 */
object AlertDialogs {
    /** material3 AlertDialog without its icon and tonal elevation, which no caller passes. */
    @JvmStatic
    @JvmName("alertDialog")
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        dismissButton: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape? = AlertDialogDefaults.shape,
        containerColor: Color = AlertDialogDefaults.containerColor,
        iconContentColor: Color = AlertDialogDefaults.iconContentColor,
        titleContentColor: Color = AlertDialogDefaults.titleContentColor,
        textContentColor: Color = AlertDialogDefaults.textContentColor,
        properties: DialogProperties? = DialogProperties(),
    ) = AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, null, title, text, shape!!,
        containerColor, iconContentColor, titleContentColor, textContentColor, properties = properties!!)
}

/** ColorScheme colours as the packed long of their Color (the getters' names are mangled). */
object Colors {
    /**
     * Color.value is the colour packed in a ULong. toLong keeps the same 64 bits, so
     * Color(x.toULong()), as VectorBuilder.solidColor does it, rebuilds the identical colour, even
     * though the long can be negative.
     */
    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /**
     * Uses the same packing as onSurface. The scheme passed in is read on each call, and nothing
     * is cached.
     */
    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
}

/**
 * Unlike the other bridges, modifier and the colours have no defaults, and modifier must be
 * non-null. strokeCap, gapSize and drawStopIndicator are accepted so the Java calls keep their
 * shape, then dropped, which leaves those at the library defaults.
 */
object Progress {
    /** material3 LinearProgressIndicator; its stroke cap, gap and stop indicator stay at their defaults. */
    @JvmStatic
    @JvmName("linear")
    @Composable
    fun linear(
        progress: () -> Float,
        modifier: Modifier,
        color: Color,
        trackColor: Color,
        @Suppress("UNUSED_PARAMETER") strokeCap: Int,
        @Suppress("UNUSED_PARAMETER") gapSize: Float,
        @Suppress("UNUSED_PARAMETER") drawStopIndicator: Any?,
    ) = LinearProgressIndicator(progress, modifier, color, trackColor)
}

/**
 * A null contentDescription marks the icon as decorative for accessibility. tint defaults to
 * LocalContentColor.current, and a null modifier becomes Modifier.
 */
object Icons {
    /** material3 Icon (ImageVector). */
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
}
