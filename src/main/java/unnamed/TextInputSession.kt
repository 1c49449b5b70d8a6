/*
 * Starts a text input session for an attached modifier node by handing the session block to the
 * node's owner. Neither function returns normally, as their Nothing return type shows.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope

val LocalTextInputInterceptor = staticCompositionLocalOf<Any?> { null }

suspend fun PlatformTextInputModifierNode.startInputInternal(
    session: suspend PlatformTextInputSessionScope.() -> Nothing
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
    session: suspend PlatformTextInputSessionScope.() -> Nothing,
): Nothing {
    owner.requestTextInput(session)
}
