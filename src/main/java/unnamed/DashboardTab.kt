/*
 * The Dashboard tab of the main screen: account, status, plan, devices and the other devices' setup.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun DashboardTab(vm: VpnViewModel, state: UiState) {
}
