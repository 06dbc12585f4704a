/*
 * Wraps an upstream flow together with a Message. On collection it puts a MessageSender, built
 * from the downstream collector, the message and a variant flag, between the upstream and the
 * downstream.
 */
package chat.worker;

import Du.i_2;
import Du.j_2;
import Du.l0_2;


import com.branelor.chat.provider.domain.models.Message;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MessageSendAction implements i_2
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
    public Object f(final j_2 flowCollector, final Qs.c_2 continuation) {
        // Example: variant 0 builds the sender with 0, while variant 7 builds it with 1.
        switch (this.variant) {
            case 0: {
                final MessageSender sender = new MessageSender(flowCollector, this.message, 0);
                final Object result = this.upstream.f(sender, continuation);
                // If the upstream suspended, the suspension marker is passed back unchanged;
                // otherwise the fixed value Unit.INSTANCE is returned.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                final MessageSender sender = new MessageSender(flowCollector, this.message, 1);
                final Object result = this.upstream.f(sender, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
