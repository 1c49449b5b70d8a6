/*
 * The screens under ActivityContent, chosen by the setup state: the activation screen, the terms
 * screen, and once set up the main screen with the Connect, Dashboard and Settings tabs on
 * selectedTab (offerDays). Above them stands an error that the current screen has no place for, and
 * an activation link that reached a phone which is already set up.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update

private val TABS = listOf("Connect", "Dashboard", "Settings")
private const val DASHBOARD_TAB = 1

/** The root: the state collected, the material theme, and the screen for the setup state. */
@Composable
fun AppRoot(vm: VpnViewModel) {
    val state by vm.state.collectAsState()
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().safeDrawingPadding()) {
                val setup = state.getSetupState()
                val main = setup == SetupState.READY && !state.termsRequired
                // The Dashboard shows the error itself.
                val error = state.error
                if (error != null && !(main && state.offerDays == DASHBOARD_TAB)) {
                    Notice(error, MaterialTheme.colorScheme.error) { vm.clearError() }
                }
                val link = state.pendingLink
                if (setup == SetupState.READY && link != null) {
                    Notice("This phone is already set up, so the activation link with the code ${link.code} was not used. " +
                        "Remove the device in Settings to set the phone up with it.", MaterialTheme.colorScheme.onSurface) {
                        vm.clearPendingLink()
                    }
                }
                when {
                    setup == SetupState.ACTIVATE -> SetupPage { ActivationScreen(vm, state) }
                    !main -> SetupPage { TermsScreen(vm, state) }
                    else -> MainScreen(vm, state)
                }
            }
        }
    }
}

/** A message with a button that dismisses it. */
@Composable
private fun Notice(text: String, color: Color, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), color = color, style = MaterialTheme.typography.bodyMedium)
        TextButton(onDismiss) { Text("Dismiss") }
    }
}

@Composable
private fun SetupPage(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), content = content)

/** ComposeLambda kind 0 with the typed code and its normalised form (null while it is no valid code). */
@Composable
private fun ActivationScreen(vm: VpnViewModel, state: UiState) {
    val codeState = rememberSaveable { mutableStateOf("") }
    val code = ActivationCodes.normalize(codeState.value)
    ComposeLambda(code, state.busy, vm, codeState, 0).invoke(currentComposer, 0)
}

/** TermsAcceptanceContent kind 0; "Start over" only while the setup is being finished. */
@Composable
private fun TermsScreen(vm: VpnViewModel, state: UiState) {
    val agreed = remember { mutableStateOf(false) }
    val onStartOver: (() -> Unit)? =
        if (state.getSetupState() == SetupState.FINISH_SETUP) ({ vm.launchAction { vm.logout() } }) else null
    TermsAcceptanceContent(state.busy, agreed, state.activateLabel(), vm::acceptTerms, onStartOver, LocalContext.current)
        .invoke(currentComposer, 0)
}

@Composable
private fun MainScreen(vm: VpnViewModel, state: UiState) {
    TabRow(state.offerDays) {
        TABS.forEachIndexed { index, title ->
            Tab(state.offerDays == index, { vm.state.update { it.copy(offerDays = index) } }, text = { Text(title) })
        }
    }
    Box(Modifier.fillMaxSize()) {
        when (state.offerDays) {
            0 -> ConnectTab(vm, state)
            DASHBOARD_TAB -> DashboardTab(vm, state)
            else -> SettingsTab(vm, state)
        }
    }
}

// The code field's label and placeholder (ComposeLambda kind 0).
object CodeFieldContents {
    @JvmField
    val label: @Composable () -> Unit = { Text("Activation code") }

    @JvmField
    val placeholder: @Composable () -> Unit = { Text("ABCD-1234") }
}

// The status panel's button and the remove-device dialog's confirm (ComposeLambda kinds 1 and 2).
object ButtonContents {
    @JvmField
    val statusButton: @Composable RowScope.() -> Unit = { Text("Open VPN settings") }

    @JvmField
    val actionButton: @Composable RowScope.() -> Unit = { Text("Remove") }
}

// The terms screen's link labels.
object TermsSingletons {
    @JvmField
    val termsLinkLabel: @Composable RowScope.() -> Unit = { Text("Terms of Service") }

    @JvmField
    val privacyLinkLabel: @Composable RowScope.() -> Unit = { Text("Privacy Policy") }
}
