/*
 * The theme's colours and text styles under the roles the location row gives them, read from
 * MaterialTheme's composition locals; and the row's circle shape, icon cache and the launch that
 * CapturedValueLambda kind 1 makes.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

final class Theme {
    public final long chipBackground;
    public final long mutedText;
    public final long primary;
    public final TextStyle headline;
    public final TextStyle title;
    public final TextStyle body;
    public final TextStyle label;

    private Theme(Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(Locals.colorScheme);
        Typography type = (Typography) composer.consume(Locals.typography);
        chipBackground = Colors.surfaceVariant(scheme);
        mutedText = Colors.onSurfaceVariant(scheme);
        primary = Colors.primary(scheme);
        headline = type.getTitleLarge();
        title = type.getTitleMedium();
        body = type.getBodyMedium();
        label = type.getLabelLarge();
    }

    static Theme colors(Composer composer) {
        return new Theme(composer);
    }

    static Theme typography(Composer composer) {
        return new Theme(composer);
    }
}

final class Shapes {
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();
}

final class Shared {
    /** The location row's chevron, built on first use. */
    static ImageVector chevronRight;

    static void launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
