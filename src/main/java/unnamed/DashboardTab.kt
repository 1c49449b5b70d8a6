/*
 * The Dashboard tab of the main screen: account, status, plan, devices and the other devices' setup.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun DashboardTab(vm: VpnViewModel, @Suppress("UNUSED_PARAMETER") state: UiState) =
    DashboardScreenKt.DashboardScreen(vm, currentComposer, 0)
