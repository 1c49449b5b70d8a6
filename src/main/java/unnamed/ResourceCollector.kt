/*
 * Wraps a flow so that an action runs after upstream finishes. The action gets the error if
 * collection failed, or null if upstream completed normally.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ResourceCollector<T>(
    private val upstream: Flow<T>,
    private val action: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            ThrowingCollector(e).invokeSafely(action, e)
            // The original exception is rethrown after the action runs, so the action cannot
            // swallow it.
            throw e
        }
        // Completed normally: run the action with a collector that still emits downstream.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.action(null)
        } finally {
            // This is done in finally so the collector is released even if the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
