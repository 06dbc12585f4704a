/*
 * Wraps an upstream flow together with a Message. On collection it puts a MessageSender, built
 * from the downstream collector, the message and a variant flag, between the upstream and the
 * downstream.
 */
package chat.worker;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import Du.l0_2;

import kotlin.Unit;

import com.branelor.chat.provider.domain.models.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageSendAction implements Flow
{
    /**
     * Only 0 is special-cased below; every other value, including negatives, gives the sender flag
     * 1.
     */
    public final int variant;
    public final l0_2 upstream;
    public final Message message;

    public MessageSendAction(final l0_2 upstream, final Message message, final int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.message = message;
    }

    // Collects the upstream through a MessageSender built for this variant.
    @Override
    public Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        // Example: variant 0 builds the sender with 0, while variant 7 builds it with 1.
        switch (this.variant) {
            case 0: {
                final MessageSender sender = new MessageSender(flowCollector, this.message, 0);
                final Object result = this.upstream.collect(sender, continuation);
                // If the upstream suspended, the suspension marker is passed back unchanged;
                // otherwise the fixed value Unit.INSTANCE is returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                final MessageSender sender = new MessageSender(flowCollector, this.message, 1);
                final Object result = this.upstream.collect(sender, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
