/*
 * The node's owner and layout node as startInputInternal uses them; Kotlin cannot reach Compose
 * ui's internal Owner and LayoutNode, so both answer through public API.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession

fun interface ComposeOwner {
    suspend fun requestTextInput(session: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing
}

// Reads composition locals at the node's place in the layout.
class TextInputLayoutNode(override val node: Modifier.Node) : CompositionLocalConsumerModifierNode {
    val compositionLocalMap get() = this

    fun <T> read(local: CompositionLocal<T>): T = currentValueOf(local)
}

fun PlatformTextInputModifierNode.requireOwner(): ComposeOwner = ComposeOwner { session -> establishTextInputSession(session) }

fun PlatformTextInputModifierNode.requireLayoutNode(): TextInputLayoutNode = TextInputLayoutNode(node)
