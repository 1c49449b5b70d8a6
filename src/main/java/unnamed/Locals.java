/*
 * The composition locals the screens read: the Android context and the theme's typography and
 * colour scheme. Kotlin cannot name the last two, which material3 keeps internal.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Locals {
    public static final ProvidableCompositionLocal context = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
}
