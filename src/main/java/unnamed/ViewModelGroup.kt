/*
 * The view model's jobs that the screens and MainActivity hand on as suspend blocks: a deep link's
 * activation or sign-in, the quiet refresh on resume, a picked location, and the Dashboard's poll of
 * the tunnel statistics. Each keeps its callers' (..., completion, kind) shape; the completion is
 * unused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Kind 0: activation with the link's code and optional service address; kind 1: sign-in with the
// link's request id and code.
class DeepLinkAction(
    private val first: String?,
    private val vm: VpnViewModel,
    private val code: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 1) vm.signIn(first!!, code) else vm.activate(code, first)
    }
}

// Kind 8: on resume, the account and payments are refreshed quietly; the refresh's failures are dropped.
class ViewModelTask(private val vm: VpnViewModel, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { vm.refreshAccount() }
        vm.loadNodes()
    }
}

// Kind 1: the picked location becomes the one the next connect uses.
class ViewModelJob(private val vm: VpnViewModel, private val id: String, completion: Continuation<*>?, kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() {
        vm.chooseLocation(id)
    }
}

// Kind 0: the Dashboard's effect, polling the tunnel statistics while it is shown.
class RefreshEffect(private val vm: VpnViewModel, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ConnectionPoller(vm).poll(scope)
}
