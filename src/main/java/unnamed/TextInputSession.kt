/*
 * Starts a text input session for an attached modifier node by handing the session block to the
 * node's owner. Neither function returns normally, as their Nothing return type shows.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

val LocalTextInputInterceptor = staticCompositionLocalOf<Any?> { null }

suspend fun TextInputModifierNode.startInputInternal(
    session: suspend TextInputSession.() -> Nothing
): Nothing {
    check(node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = requireOwner()
    val compositionLocals = requireLayoutNode().compositionLocalMap
    // If the node's composition locals hold any non-null interceptor, this throws and the session
    // is not started.
    if (compositionLocals.read(LocalTextInputInterceptor) != null) {
        throw NullPointerException()
    }
    runTextInputSession(owner, session)
}

suspend fun runTextInputSession(
    owner: ComposeOwner,
    session: suspend TextInputSession.() -> Nothing,
): Nothing {
    owner.requestTextInput(session)
}
