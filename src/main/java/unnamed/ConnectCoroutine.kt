/*
 * Wraps the flow, auto-connect flag and callback in a block run by coroutineScope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ConnectCoroutine(
    val flow: StoreCore,
    val autoConnect: Boolean,
    val onResult: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: Any?): Any? {
        val block = ConnectScopeBlock(autoConnect, flow, onResult, null)
        return coroutineScope(block)
    }
}
