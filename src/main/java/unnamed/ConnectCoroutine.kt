/*
 * Wraps the flow, write-file-lock flag and callback in a block run by coroutineScope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ConnectCoroutine(
    val flow: StoreCore,
    val hasWriteFileLock: Boolean,
    val onResult: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: Any?): Any? {
        val block = ConnectScopeBlock(hasWriteFileLock, flow, onResult, null)
        return coroutineScope(block)
    }
}
