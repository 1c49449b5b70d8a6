/*
 * The parts of the datastore's internal store that DataUpdateRunner and StoreScopeRunner use;
 * Kotlin cannot reach the datastore's internal DataStoreImpl.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface StoreCore {
    suspend fun writeData(value: Any?, updateCache: Boolean): Any?
}

// The block that StoreScopeRunner runs in its scope: it hands the store to onResult.
class StoreScopeBlock(
    val hasWriteFileLock: Boolean,
    val store: StoreCore,
    val onResult: suspend (Any?) -> Any?,
    val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = onResult(store)
}
