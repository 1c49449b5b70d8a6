/*
 * The Settings tab of the main screen: this device, reconnecting, the account and About.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun SettingsTab(vm: VpnViewModel, state: UiState) {
}
