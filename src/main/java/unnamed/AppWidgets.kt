/*
 * The small composables that every screen shares: the primary and secondary buttons, a label and
 * value row, a section title and a muted hint. Java calls them with its composer and flags, so each
 * keeps the parameters the Java calls pass, in their order; a defaulted modifier is nullable because
 * Java passes null for it.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp

object AppButtons {
    /** A filled button over the full width; it is disabled while busy. */
    @JvmStatic
    @Composable
    fun primaryButton(text: String, modifier: Modifier? = Modifier, enabled: Boolean = true, busy: Boolean = false, onClick: () -> Unit) =
        Button(onClick, (modifier ?: Modifier).fillMaxWidth().heightIn(min = 48.dp), enabled = enabled && !busy) { Text(text) }

    /** An outlined button over the full width. */
    @JvmStatic
    @Composable
    fun secondaryButton(text: String, modifier: Modifier? = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        OutlinedButton(onClick, (modifier ?: Modifier).fillMaxWidth().heightIn(min = 48.dp), enabled = enabled) { Text(text) }
}

object StatusWidgets {
    /** A muted label and its value on one line; the value takes onSurface unless a colour is given. */
    @JvmStatic
    @JvmName("StatusRow")
    @Composable
    fun StatusRow(label: String, value: String, valueColor: Color = Color.Unspecified) {
        val colors = MaterialTheme.colorScheme
        Row(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
            Text(label, Modifier.weight(0.4f), color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Text(value, Modifier.weight(0.6f), color = valueColor.takeOrElse { colors.onSurface }, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

object SectionText {
    /** A section's heading: DashboardScreenKt.SectionTitle. */
    @JvmStatic
    @Composable
    fun title(text: String) = DashboardScreenKt.SectionTitle(text, currentComposer, 0)

    /** A muted hint: DashboardScreenKt.HintText. */
    @JvmStatic
    @Composable
    fun body(text: String) = DashboardScreenKt.HintText(text, currentComposer, 0)
}
