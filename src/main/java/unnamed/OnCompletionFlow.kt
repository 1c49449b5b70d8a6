/*
 * Wraps a flow so that an action runs after upstream finishes. The action gets the error if
 * collection failed, or null if upstream completed normally.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class OnCompletionFlow<T>(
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
        val safeCollector = CompletionCollector(collector, currentCoroutineContext())
        try {
            safeCollector.action(null)
        } finally {
            // This is done in finally so the collector is released even if the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}

// Hands each value to the downstream collector in the context it was collected in; Kotlin cannot
// reach the flow library's internal SafeCollector.
private class CompletionCollector<T>(
    private val collector: FlowCollector<T>,
    private val collectContext: CoroutineContext,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)

    fun releaseIntercepted() {}
}

// A collector that throws the failure it holds when anything is emitted to it.
private class ThrowingCollector(private val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw e
}

// Runs the action, attaching cause to whatever other error the action throws.
private suspend fun <T> FlowCollector<T>.invokeSafely(
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
