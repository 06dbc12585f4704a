/*
 * Coroutine body that refreshes one view holder's URL text from an attachment. invoke builds a
 * fresh instance through create and runs invokeSuspend with Unit. The body never suspends, so each
 * run finishes in one step.
 */
package app.attachments.list;

import kotlinx.coroutines.CoroutineScope;

import Ss.j_2;

import android.widget.TextView;

import app.account.UiHelpers;

import com.branelor.attachments.ui.models.AttachmentUI;
import com.google.android.gms.internal.measurement.D1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AttachmentUrlCoroutine extends j_2 implements Function2 {
    public final AttachmentUI attachment;
    public final AttachmentViewHolder viewModel;

    public AttachmentUrlCoroutine(AttachmentViewHolder attachmentViewHolder, AttachmentUI attachmentUI, Continuation continuation) {
        // 2 is the arity, matching the two arguments invoke accepts.
        super(2, continuation);
        this.viewModel = attachmentViewHolder;
        this.attachment = attachmentUI;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance. It shares the same view holder and attachment but is bound
        // to the given continuation.
        return new AttachmentUrlCoroutine(this.viewModel, this.attachment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is checked before any view state is touched.
        UiHelpers.throwIfFailure(obj);
        AttachmentViewHolder viewHolder = this.viewModel;
        // The converted URL is stored on the holder first, so the holder's field and the text
        // shown always hold the same value.
        viewHolder.url = D1_2.S0(this.attachment.getUrl());
        ((TextView) viewHolder.binding.urlView).setText(viewHolder.url);
        return Unit.INSTANCE;
    }
}
