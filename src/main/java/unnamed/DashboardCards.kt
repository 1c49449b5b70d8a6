/*
 * The Dashboard's own composables: the card container and the notice that its Java lays out, the
 * header's refresh icon and dismiss label, the plan, devices and add-a-device card contents, the
 * remove dialog's text and dismiss button, and the QR code of an added device's config.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Parameters are nullable so Java callers can pass null for any of them. A null modifier, shape or
 * colours falls back to Modifier, CardDefaults.shape or CardDefaults.cardColors(), and
 * fillMaxWidth is always added.
 */
object Widgets {
    /** A card over the full width whose content sits in a padded column. */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier? = Modifier, shape: Shape? = null, colors: CardColors? = null, content: @Composable () -> Unit) =
        Card((modifier ?: Modifier).fillMaxWidth(), shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors()) {
            // The content sits in a Column padded 16 dp inside the card, so callers lay out
            // children vertically.
            Column(Modifier.padding(16.dp)) { content() }
        }

    /** A highlighted notice, such as an error; nothing when the text is null. */
    @JvmStatic
    @Composable
    fun notice(text: String?, modifier: Modifier? = Modifier) {
        // Returning before Surface leaves no empty box or gap in the layout when the text is null.
        if (text == null) return
        Surface((modifier ?: Modifier).fillMaxWidth(), MaterialTheme.shapes.small, MaterialTheme.colorScheme.errorContainer) {
            Text(text, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

object DashboardSingletons {
    /**
     * by lazy builds the vector once, on the first use of refreshIcon, and then reuses it. It is
     * 24 dp drawn on a 24-unit viewport.
     */
    private val refresh: ImageVector by lazy {
        ImageVector.Builder("Filled.Refresh", 24.dp, 24.dp, 24f, 24f).addPath(
            addPathNodes("M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8s3.57,8 7.99,8c3.73,0 6.84,-2.55 " +
                "7.73,-6h-2.08c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6s2.69,-6 6,-6c1.66,0 3.14,0.69 " +
                "4.22,1.78L13,11h7V4l-2.35,2.35z"), fill = SolidColor(Color.Black)).build()
    }

    @JvmField
    val refreshIcon: @Composable () -> Unit = { Icon(refresh, "Refresh") }

    @JvmField
    val dismissErrorLabel: @Composable RowScope.() -> Unit = { Text("Dismiss") }
}

object QrCodeView {
    /** The QR code of text, drawn from zxing's bit matrix with a quiet zone of two modules. */
    @JvmStatic
    @JvmName("show")
    @Composable
    fun show(text: String, contentDescription: String, size: Dp = 240.dp) {
        // remember(text) keeps the bitmap until the text changes, so the QR code is not encoded
        // again on every recomposition.
        val bitmap = remember(text) { qrBitmap(text) }
        Image(bitmap, contentDescription, Modifier.size(size))
    }

    private fun qrBitmap(text: String): ImageBitmap {
        // zxing rejects empty contents, so an empty string is encoded as a single space. Asking
        // for 0 by 0 makes the writer use the code's own size: one pixel per module, plus the
        // two-module margin on each side.
        val matrix = QRCodeWriter().encode(text.ifEmpty { " " }, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 2))
        // Fills row by row: index it maps to column it % width and row it / width. With width 25,
        // index 27 is column 2, row 1.
        val pixels = IntArray(matrix.width * matrix.height) {
            // Set modules become opaque black and the rest opaque white, as ARGB_8888 ints.
            if (matrix.get(it % matrix.width, it / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return android.graphics.Bitmap.createBitmap(pixels, matrix.width, matrix.height, android.graphics.Bitmap.Config.ARGB_8888)
            .asImageBitmap()
    }
}

object UiFunctions {
    /** A device of the account: its name, and its address or "This phone". */
    @JvmStatic
    @Composable
    fun itemRow(device: Device, current: Boolean) = Column {
        // A null or blank name shows as "Device".
        Text(device.name?.ifBlank { null } ?: "Device", style = MaterialTheme.typography.bodyLarge)
        SectionText.body(if (current) "This phone" else device.address.orEmpty().substringBefore('/'))
    }
}

/** The plan lines of the account, and its payments or why they are missing. */
@Composable
fun SubscriptionCardContent(account: Me?, state: UiState) {
    SectionText.title("Plan")
    // Without the account, busy means the data is still loading; otherwise the load failed.
    if (account == null) {
        SectionText.body(if (state.busy) "Loading\u2026" else "Plan details could not be loaded. Tap refresh.")
    } else {
        // describeStatus yields untyped lines, and each is cast to String here; a non-String
        // element would throw.
        for (line in PlanFormatter.describeStatus(account)) Text(line as String, style = MaterialTheme.typography.bodyMedium)
    }
    Spacer(Modifier.height(8.dp))
    Text("Payments", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
    val payments = state.payments
    // Checked in order: unavailable payments hide any error, an error hides the list, and only
    // after that does a null or empty list read "No payments yet."
    when {
        state.paymentsUnavailable -> SectionText.body("Sign in with your Norvale account to see your payments.")
        state.paymentsError != null -> SectionText.body(state.paymentsError)
        payments.isNullOrEmpty() -> SectionText.body("No payments yet.")
        else -> for (payment in payments) Text(payment.id, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
    }
}

/** The account's devices, this phone marked; Remove puts a device up for the confirm dialog. */
@Composable
fun DevicesCardContent(account: Me?, state: UiState, currentDeviceId: String?, pendingRemoval: MutableState<Any?>) {
    SectionText.title("Devices")
    if (account == null) {
        SectionText.body(if (state.busy) "Loading\u2026" else "Devices could not be loaded. Tap refresh.")
        // Returning here leaves out the device count and the list while the account is missing.
        return
    }
    // For example, two devices on a five-device plan read "2 of 5 devices".
    SectionText.body("${account.devices.size} of ${account.maxDevices} devices")
    for (device in account.devices) {
        // Each element is cast to Device; an element of another type throws ClassCastException.
        device as Device
        // heightIn(min = 48.dp) keeps each row tall enough to tap, however short its text.
        Row(Modifier.fillMaxWidth().heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { UiFunctions.itemRow(device, device.id == currentDeviceId) }
            // Remove only stores the device in pendingRemoval. Acting on the removal is left to
            // whatever reads that state.
            TextButton({ pendingRemoval.value = device }, enabled = !state.busy) { Text("Remove") }
        }
    }
}

/** The text of the remove dialog. */
@Composable
fun RemoveDeviceTextContent(current: Boolean) = Text(
    if (current) "This phone leaves the account and returns to the setup screen."
    else "The device can no longer connect. Its tunnel settings stop working."
)

/**
 * Cancel sets pendingRemoval back to null, undoing what Remove in DevicesCardContent stored.
 */
@Composable
fun DismissButtonContentBody(pendingRemoval: MutableState<Any?>) = TextButton({ pendingRemoval.value = null }) { Text("Cancel") }

/**
 * Adding another device: a name, a location, Add within the device limit; and an activation code
 * that another device can be set up with.
 */
@Composable
fun NodesCardContent(
    limitReached: Boolean, account: Me?, name: MutableState<String>, nodes: List<Node>, selected: Node?,
    state: UiState, actions: DashboardActions, selectedId: MutableState<String?>,
) {
    SectionText.title("Add another device")
    // At the device limit the message replaces the form. The activation code part below still
    // shows.
    if (limitReached) {
        SectionText.body("All ${account?.maxDevices} devices of your plan are in use. Remove one to add another.")
    } else {
        // Each edit is written straight back into name, which the caller owns.
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Device name") }, singleLine = true)
        for (node in nodes) {
            // The whole row is the selectable target, with radio-button semantics, and is disabled
            // while busy. Picking stores only the node's id in selectedId.
            Row(
                Modifier.fillMaxWidth().heightIn(min = 48.dp)
                    .selectable(node == selected, !state.busy, Role.RadioButton) { selectedId.value = node.id },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null onClick leaves the click to the row, so the radio button is not a second
                // target.
                RadioButton(node == selected, null)
                Text(node.flag() + " " + node.displayName(), Modifier.padding(start = 8.dp))
            }
        }
        // Enabled only with a location picked and an account loaded. That enabled check is what
        // keeps selected!! below from being null.
        AppButtons.primaryButton("Add device", enabled = selected != null && account != null, busy = state.busy) {
            actions.onAddOtherDevice.invoke(name.value, selected!!.id)
        }
    }
    Spacer(Modifier.height(12.dp))
    SectionText.title("Activation code")
    val code = state.activationCode
    // With no code yet, the card offers to create one. Once the state holds a code, it shows the
    // code and offers to clear it.
    if (code == null) {
        SectionText.body("Set up another device with a code: type it in the app on that device.")
        AppButtons.secondaryButton("Create code", enabled = !state.busy) { actions.onCreateActivationCode.invoke() }
    } else {
        Text(code.code, style = MaterialTheme.typography.headlineMedium, fontFamily = FontFamily.Monospace)
        SectionText.body("Type this 8-character code on the other device.")
        // Clear code stays enabled while busy, unlike Create code.
        AppButtons.secondaryButton("Clear code") { actions.onClearActivationCode.invoke() }
    }
}

object SettingsComponents {
    @JvmField
    val publicKeyActionContent: @Composable RowScope.() -> Unit = { Text("Copy") }

    @JvmField
    val accountIdActionContent: @Composable RowScope.() -> Unit = { Text("Copy") }
}

/**
 * destructiveButton: a null modifier or colours falls back to defaults, with the error colour as
 * the content colour. Full width and a 48 dp minimum height are always added to the modifier.
 */
object SettingsButtons {
    /** A button in the error colours, for what cannot be undone. */
    @JvmStatic
    @Composable
    fun destructiveButton(text: String, modifier: Modifier?, colors: ButtonColors?, onClick: () -> Unit) = OutlinedButton(
        onClick, (modifier ?: Modifier).fillMaxWidth().heightIn(min = 48.dp),
        colors = colors ?: ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
    ) { Text(text) }
}

/**
 * A fixed 24 dp indicator with a 2 dp stroke; any caller's modifier comes before the size.
 */
object StatusViews {
    /** A small busy indicator. */
    @JvmStatic
    @Composable
    fun content(modifier: Modifier = Modifier) = CircularProgressIndicator(modifier.size(24.dp), strokeWidth = 2.dp)
}

object Results {
    /** Shows its content only when visible. */
    @JvmStatic
    @Composable
    fun section(visible: Boolean, content: @Composable () -> Unit) {
        // When visible turns false, the content leaves the composition and any state it remembered
        // is dropped.
        if (visible) content()
    }
}
