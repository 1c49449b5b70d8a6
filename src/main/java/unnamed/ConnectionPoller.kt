/*
 * Keeps the view model's UI state in step with the tunnels' traffic data by polling it in a loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ConnectionPoller(private val owner: VpnViewModel) {
	private val state = owner.state

	// Refreshes the tunnel data in the UI state every two seconds while the scope is active.
	suspend fun poll(scope: CoroutineScope) {
		while (scope.isActive) {
			val tunnels = owner.tunnels
			// readNodes runs on the IO dispatcher. A null result leaves the state untouched, and
			// the loop waits for the next round.
			val stats = withContext(Dispatchers.IO) { tunnels.readNodes() }
			
            if (stats != null) {
            	state.update { current ->
            		current.copy(stats = stats)
            	}
            }
            delay(2_000)
		}
	}
}
