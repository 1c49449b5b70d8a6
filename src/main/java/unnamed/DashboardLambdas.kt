/*
 * The callbacks and small values that the Dashboard, its share screen and the settings sections
 * capture: saving and copying an added device's config, switching its location, the remove
 * dialog's state, copying ids and keys, and the initial values of the saved fields.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private fun copyToClipboard(context: Context, label: String, text: String?) =
    context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, text.orEmpty()))

// Kind 0: save the file (launch the document picker with its name); 14: copy the config; 15: switch its location.
class BoundAction private constructor(private val first: Any, private val second: Any, private val kind: Byte) : () -> Unit {
    constructor(launcher: ManagedActivityResultLauncher<*, *>, fileName: String) : this(launcher as Any, fileName as Any, 0)
    constructor(context: Context, draft: ConfigDraft, kind: Byte) : this(context as Any, draft as Any, kind)
    constructor(actions: DashboardActions, node: Node, kind: Byte) : this(actions as Any, node as Any, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (first as ManagedActivityResultLauncher<String, *>).launch(second as String)
            14 -> (second as ConfigDraft).let { copyToClipboard(first as Context, "WireGuard config", it.configs[it.locationId]) }
            15 -> (first as DashboardActions).onSwitchAddedNode.invoke((second as Node).id)
        }
    }
}

// Kind 1: Done on the share screen.
class ScreenAction(private val actions: DashboardActions, kind: Byte) : () -> Unit {
    override fun invoke() {
        actions.onClearAdded.invoke()
    }
}

// Kind 5: the remove dialog is dismissed; 11: Sign out asks first.
class StateActionLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = if (kind.toInt() == 11) true else null
    }
}

/** Writes the added device's config to the document the user picked; a failure is shown as the error. */
class ConfigExportCallback(
    private val context: Context, private val draft: ConfigDraft, private val actions: DashboardActions, kind: Byte,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        try {
            val out = context.contentResolver.openOutputStream(uri) ?: error("the file could not be opened")
            out.use { it.write(draft.configs[draft.locationId].orEmpty().toByteArray()) }
        } catch (e: Exception) {
            actions.onShowError.invoke("Could not save the file (${e.message ?: e.javaClass.simpleName}).")
        }
    }
}

// The saved fields of the add-a-device card: kind 15 the device name, 16 the chosen location id.
class SavedStateInit(private val kind: Byte) : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(if (kind.toInt() == 15) "" else null)
}

// Kinds 1 and 2: copy the account id.
class ContextTextLambda(private val context: Context, private val text: String, kind: Byte) : () -> Unit {
    override fun invoke() = copyToClipboard(context, "Account ID", text)
}

// Kind 29: copy this phone's public key.
class ContextObjectLambda(private val context: Context, private val device: Device, kind: Byte) : () -> Unit {
    override fun invoke() = copyToClipboard(context, "Public key", device.publicKey)
}

// Kind 21: a server row's load, for its bar.
class BoundLambda(private val node: Node, kind: Byte) : () -> Float {
    override fun invoke(): Float = node.load.toFloat()
}

/** The clock that handshake ages are counted on. */
open class WallClock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}

object Palette {
    @JvmField
    val online: Long = Color(0xFF2E7D32).value.toLong()
}

object IconCache {
    @JvmField
    var check: ImageVector? = null
}
