/*
 * Runs as a suspend lambda: when the chat view model reports an empty state, it takes any pending
 * attachment out of shared Compose state, opens a preview for it and clears that state. create
 * copies the five captured values into a new instance bound to the given continuation. invoke
 * builds that instance and runs its body once. invokeSuspend does the work and makes no suspending
 * calls, so each run finishes in a single pass.
 */
package app.chat.attachment;

import app.account.UiHelpers;
import app.chat.helpers.ChatUtils;
import app.chat.ui2.DownloadRequestInterceptor;
import app.dispatch.CoroutineScope;
import app.preview2.ReferenceInvoker;
import app.ui.support.ChipRowComposables;

import download.AttachmentDownloadUriProvider;

import core.Unit;

import viewmodel.StreamChatViewModel;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.Function2;

import state.MutableState;

import android.content.Context;

import io.getstream.chat.android.models.Attachment;

public final class AttachmentUploadCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final MutableState $messageText$delegate;
    public final AttachmentDownloadUriProvider $onAttachmentUploaded;
    public final DownloadRequestInterceptor $onError;
    public final StreamChatViewModel $streamChatViewModel;

    public AttachmentUploadCoroutine(StreamChatViewModel streamChatViewModel, MutableState mutableState, Context context, AttachmentDownloadUriProvider attachmentDownloadUriProvider, DownloadRequestInterceptor downloadRequestInterceptor, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.$streamChatViewModel = streamChatViewModel;
        this.$messageText$delegate = mutableState;
        this.$context = context;
        this.$onAttachmentUploaded = attachmentDownloadUriProvider;
        this.$onError = downloadRequestInterceptor;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The lambda keeps no per-run state, so each start gets a fresh instance with the same
        // captured values; the value argument is not used.
        return new AttachmentUploadCoroutine(this.$streamChatViewModel, this.$messageText$delegate, this.$context, this.$onAttachmentUploaded, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AttachmentUploadCoroutine coroutine = (AttachmentUploadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned. Because the body never
        // suspends, it has fully run before this returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before anything else, so a failed resume value is handled before any state is
        // read or changed.
        UiHelpers.throwIfFailure(obj);
        if (ChatUtils.isEmptyState(this.$streamChatViewModel.getState())) {
            MutableState mutableState = this.$messageText$delegate;
            Attachment attachment = (Attachment) mutableState.getValue();
            if (attachment != null) {
                // Both callbacks are wrapped in ReferenceInvoker before being handed to the
                // preview, which receives the context and the pending attachment.
                ChipRowComposables.openPreview(this.$context, attachment, new ReferenceInvoker(this.$onAttachmentUploaded, 2), new ReferenceInvoker(this.$onError, 3));
                // Cleared only after openPreview returns, so a later run does not reopen the same
                // attachment. If openPreview throws, the attachment stays pending.
                mutableState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
