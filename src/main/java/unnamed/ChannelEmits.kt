/*
 * Emits every element of a channel to a collector and, when consume is set, cancels the channel
 * afterwards. EmitAllContinuation re-enters it; the flow library's own form of it is private.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun <T> emitAllImpl(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) =
    if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())
