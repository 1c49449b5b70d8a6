/*
 * The Connect tab of the main screen: location, power button and the step log.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ConnectTab(vm: VpnViewModel, state: UiState) {
}
