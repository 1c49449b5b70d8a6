/*
 * Wraps the flow, auto-connect flag and callback in a block run by Scopes.runScoped.
 */
package unnamed

class ConnectCoroutine(
    val flow: StoreCore,
    val autoConnect: Boolean,
    val onResult: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: Any?): Any? {
        val block = ConnectScopeBlock(autoConnect, flow, onResult, null)
        return Scopes.runScoped(block)
    }
}
