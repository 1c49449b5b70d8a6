/*
 * The Settings tab of the main screen: this device, reconnecting, the account and About.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun SettingsTab(vm: VpnViewModel, state: UiState) {
    val context = LocalContext.current
    val settings = settingsHolder(vm)
    val signOut = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), Arrangement.spacedBy(12.dp)) {
        Widgets.card { SettingsScreenLambda(state.prefs, context, settings).invoke(currentComposer, 0) }
        Widgets.card { SettingsScreenLambda(context, state.prefs, vm, 11).invoke(currentComposer, 0) }
        Widgets.card { SettingsScreenLambda(context, settings, signOut, 2).invoke(currentComposer, 0) }
        Widgets.card { CapturedValueLambda(state.prefs, 22).invoke(currentComposer, 0) }
    }
    // "Sign out" asks first.
    if (signOut.value == true) {
        AlertDialog(
            onDismissRequest = { signOut.value = false },
            confirmButton = {
                TextButton({
                    signOut.value = false
                    vm.launchAction { vm.logout() }
                }) { Text("Sign out") }
            },
            dismissButton = { TextButton({ signOut.value = false }) { Text("Cancel") } },
            title = { Text("Sign out?") },
            text = { Text("This phone forgets its setup and returns to activation.") },
        )
    }
}

/**
 * The collected UI state as the settings sections capture it: they read it through a MutableState,
 * which is what collectAsState holds.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun settingsHolder(vm: VpnViewModel): MutableState<UiState> = vm.state.collectAsState() as MutableState<UiState>
