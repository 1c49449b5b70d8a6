/*
 * The app's start-up job: keeps the service URL that requests use equal to the stored api_url.
 */
package unnamed

import app.briterix.vpn.VpnApp
import kotlinx.coroutines.CoroutineScope

class StartupTask(private val app: VpnApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.store.data.collect { app.apiBaseUrl = it.apiUrl }
    }
}
