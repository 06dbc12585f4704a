/*
 * Wraps a one-argument callback as a two-argument callable. invoke casts its first argument to
 * BranelorAttachment, and create stores it on a fresh instance bound to the continuation. That
 * instance's invokeSuspend passes the result to Y1_2.S, then hands the stored attachment to
 * callback.
 */
package app.globalmessages.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.branelor.global.messages.ui.models.BranelorAttachment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class AttachmentSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written only by create, on the new instance. The instance that receives invoke keeps null
     * here.
     */
    public Object attachment;

    public final Function1 callback;

    public AttachmentSuspend(final Function1 callback, final Continuation ownerContinuation) {
        super(2, ownerContinuation);

        this.callback = callback;
    }

    @Override
    public final Continuation create(final Object attachment, final Continuation continuation) {
        final AttachmentSuspend attachmentSuspend = new AttachmentSuspend(this.callback, continuation);

        attachmentSuspend.attachment = attachment;

        return attachmentSuspend;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument of another type throws ClassCastException. Null passes the cast and
        // reaches callback as null.
        return ((AttachmentSuspend)this.create((BranelorAttachment)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);

        final BranelorAttachment attachment = (BranelorAttachment)this.attachment;

        this.callback.invoke(attachment);

        return Unit.INSTANCE;
    }
}
