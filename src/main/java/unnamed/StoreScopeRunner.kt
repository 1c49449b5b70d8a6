/*
 * Wraps the store, write-file-lock flag and callback in a block run by coroutineScope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class StoreScopeRunner(
    val store: StoreCore,
    val hasWriteFileLock: Boolean,
    val onResult: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: Any?): Any? {
        val block = StoreScopeBlock(hasWriteFileLock, store, onResult, null)
        return coroutineScope(block)
    }
}
