/*
 * The Connect tab of the main screen: the power button, the current location with its picker, and
 * the traffic while the tunnel is up.
 */
package unnamed

import android.app.Activity
import android.net.VpnService
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun ConnectTab(vm: VpnViewModel, state: UiState) {
    val context = LocalContext.current
    // picking opens the location list, and rememberSaveable keeps it open across recreation such
    // as rotation.
    var picking by rememberSaveable { mutableStateOf(false) }
    // Android asks once for the right to run a VPN; the connect follows when it is given.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK goes on to connect. If the user declines, nothing happens and the button
        // can be pressed again.
        if (it.resultCode == Activity.RESULT_OK) vm.onConnectClicked()
    }
    val settings = settingsHolder(vm)
    // The traffic is read while the tab is shown.
    LaunchedEffect(Unit) { RefreshEffect(vm, null, 0).invoke(this) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
        // isOfferActive() fills usedUp and isToggle() fills connecting. The button is disabled
        // while busy.
        Composables.renderControls(state.isUp(), state.isOfferActive(), state.isToggle(), state.busy) {
            // VpnService.prepare returns an Intent only while the user has not yet allowed this
            // app's VPN, and null otherwise. While up or toggling, prepare is skipped and the
            // press goes straight to onConnectClicked.
            val ask = if (state.isUp() || state.isToggle()) null else VpnService.prepare(context)
            if (ask != null) permission.launch(ask) else vm.onConnectClicked()
        }
        Spacer(Modifier.height(24.dp))
        // This is null when no node is active, and then no row in the list below is marked
        // current.
        val current = state.findActiveNode()
        // Tapping the current location opens or closes the list under it. CapturedValueLambda with
        // kind 12 draws that location.
        Box(Modifier.fillMaxWidth().clickable { picking = !picking }) {
            CapturedValueLambda(current, 12).invoke(currentComposer, 0)
        }
        if (picking) {
            Spacer(Modifier.height(8.dp))
            for (node in state.nodes) {
                // key(node.id) ties each row's composition to its node, so a row keeps its own
                // state when the list reorders.
                key(node.id) {
                    // Tapping a row runs ForgetPeerAction for that node and passes it a callback
                    // that closes the list.
                    Box(Modifier.fillMaxWidth().clickable { ForgetPeerAction(vm, node) { picking = false }.invoke() }) {
                        // The second argument is true only for the row whose id matches the
                        // current node's id.
                        SwitchedComposeLambda(node, node.id == current?.id).invoke(currentComposer, 0)
                    }
                }
            }
        }
        // Traffic shows while up or switching, the same condition as the Disconnect label. The
        // stats and a WallClock go with settings to SettingsScreenLambda.
        if (state.isUp() || state.isToggle()) {
            Spacer(Modifier.height(24.dp))
            SettingsScreenLambda(state.stats, WallClock(), settings, 7).invoke(currentComposer, 0)
        }
    }
}

object Composables {
    /**
     * The power button, and below it the tunnel's state as the status panel words it.
     * ModelActionHandler is the Java form of its restart lambda.
     */
    @JvmStatic
    @Composable
    fun renderControls(up: Boolean, usedUp: Boolean, connecting: Boolean, busy: Boolean, onAction: () -> Unit) {
        val colors = MaterialTheme.colorScheme
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // A tunnel that is up or on its way counts as on, which gives tertiary button colours
            // and the Disconnect label.
            val on = up || connecting
            Button(onAction, Modifier.size(140.dp), enabled = !busy, shape = CircleShape,
                colors = if (on) ButtonDefaults.buttonColors(colors.tertiary) else ButtonDefaults.buttonColors()) {
                Text(if (on) "Disconnect" else "Connect", style = MaterialTheme.typography.titleMedium)
            }
            Spacer(Modifier.height(12.dp))
            // The order matters: up with no data left wins over plain up, and usedUp is ignored
            // when not up. For example, up=false with connecting=true gives "Connecting".
            val text = when {
                up && usedUp -> "Up, but no data left this month"
                up -> "Connected"
                connecting -> "Connecting"
                else -> "Not connected"
            }
            // Only the case of being up with no data left is drawn in the error colour.
            Text(text, color = if (up && usedUp) colors.error else colors.onSurface, style = MaterialTheme.typography.titleMedium)
        }
    }
}
