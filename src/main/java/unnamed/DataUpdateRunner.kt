/*
 * Applies a caller's transform to a held value under a lock, writing the result to the store and
 * updating the held value only when it changes. It throws instead once the initializer flag is
 * set.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class DataUpdateRunner(
    val dataStore: Mutex,
    val initializer: Ref.BooleanRef,
    val state: Ref.ObjectRef<Any?>,
    val dataFlow: StoreCore,
) {
    // Runs the transform under the lock and persists the result only when it differs from the current value.
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val lock = dataStore
        val initialized = initializer
        val current = state
        val writer = dataFlow
        // The lock is taken before the flag check, so the check and the update happen as one step.
        lock.lock()
        try {
            if (initialized.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val currentData = current.element
            val newData = transform(currentData)

            // If the result equals the held value, the store is not written.
            if (newData != current.element) {

                // The value is written before it is assigned, so a failed write leaves the held
                // value as it was.
                writer.writeData(newData, false)

                current.element = newData
            }

            return current.element
        } finally {
            // The lock is released even when the transform or the write throws.
            lock.unlock(null)
        }
    }
}
