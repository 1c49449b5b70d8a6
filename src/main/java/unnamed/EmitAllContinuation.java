/*
 * Continuation frame whose invokeSuspend stores the resumed result, sets the sign bit of label,
 * and re-enters ChannelEmitsKt.emitAllImpl with null arguments and itself, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector subject;
    public ReceiveChannel handle;
    public ChannelIterator scope;
    public boolean flag;

    public EmitAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChannelEmitsKt.emitAllImpl(null, null, false, this);
    }
}
