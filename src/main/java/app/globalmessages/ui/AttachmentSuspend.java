/*
 * Wraps a one-argument callback as a two-argument callable. invoke casts its first argument to
 * BranelorAttachment, and create stores it on a fresh instance bound to the continuation. That
 * instance's invokeSuspend passes the result to Y1_2.S, then hands the stored attachment to
 * callback.
 */
package app.globalmessages.ui;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Ss.j_2;
import bt.p_2;

import com.branelor.global.messages.ui.models.BranelorAttachment;

public final class AttachmentSuspend extends j_2 implements p_2 {

    /**
     * Written only by create, on the new instance. The instance that receives invoke keeps null
     * here.
     */
    public Object attachment;

    public final bt.l_2 callback;

    public AttachmentSuspend(final bt.l_2 callback, final c_2 ownerContinuation) {
        super(2, ownerContinuation);

        this.callback = callback;
    }

    @Override
    public final c_2 create(final Object attachment, final c_2 continuation) {
        final AttachmentSuspend attachmentSuspend = new AttachmentSuspend(this.callback, continuation);

        attachmentSuspend.attachment = attachment;

        return attachmentSuspend;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument of another type throws ClassCastException. Null passes the cast and
        // reaches callback as null.
        return ((AttachmentSuspend)this.create((BranelorAttachment)o, (c_2)o2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Rs.a_2 suspended = Rs.a_2.COROUTINE_SUSPENDED;

        Y1_2.S(result);

        final BranelorAttachment attachment = (BranelorAttachment)this.attachment;

        this.callback.invoke(attachment);

        return z_2.a;
    }
}
