/*
 * The small lambdas that the screens cache and hand to Compose: semantics blocks, actions on the
 * Android context, and writes of a state holder. Each keeps its callers' (..., kind) shape and kind
 * picks the body.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

// Kinds 12 and 15 mark a screen's or a section's title as a heading; the other kinds (1, 2, 13, 21,
// 22, 23) add nothing to what the modifier's merge flag and the control already say.
class SemanticsLambda(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind.toInt() == 12 || kind.toInt() == 15) receiver.heading()
    }
}

// Kinds 0 and 3 open Android's VPN settings; 12 and 13 open the Terms of Service and the Privacy
// Policy in the browser; 5 ("Delete account") the account page, where the account is managed.
class ContextClickLambda(private val context: Context, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val intent = when (kind.toInt()) {
            12 -> Intent(Intent.ACTION_VIEW, Uri.parse("https://acmevpn.example/terms"))
            13 -> Intent(Intent.ACTION_VIEW, Uri.parse("https://acmevpn.example/privacy"))
            5 -> Intent(Intent.ACTION_VIEW, Uri.parse("https://acmevpn.example/account"))
            0, 3 -> Intent(Settings.ACTION_VPN_SETTINGS)
            else -> return
        }
        context.startActivity(intent)
    }
}

// Kind 2: the typed activation code; kind 10: the terms checkbox. Each stores the new value.
class ValueChangeLambda(private val state: MutableState<Any?>, kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

// Kind 0: Activate on the activation screen, with the normalised code.
class ActivateClickLambda(private val code: String?, private val vm: VpnViewModel, kind: Byte) : () -> Unit {
    override fun invoke() {
        val code = code ?: return
        vm.launchAction { vm.activate(code, null) }
    }
}

// The remove-device dialog's confirm: this phone or another device, then the dialog closes.
class ButtonClickLambda(
    private val isCurrent: Boolean,
    private val actions: DashboardActions,
    private val device: Device,
    private val pendingRemoval: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (isCurrent) actions.onRemoveDevice.invoke() else actions.onRemoveOtherDevice.invoke(device.id)
        pendingRemoval.value = null
    }
}
