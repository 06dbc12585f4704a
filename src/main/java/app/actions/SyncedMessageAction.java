/*
 * Zero-argument action that routes a message by its sync status. A COMPLETED status sends the
 * captured handler, message, position, selection flag, download provider, interceptor and second
 * handler to the eight-argument function. Any other status passes only the message to the
 * one-argument function.
 */
package app.actions;

import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor;
import kotlin.Unit;
import downloads.AttachmentDownloadUriProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import handlers.Handler2;
import handling.ActionHandler;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.SyncStatus;

public final class SyncedMessageAction implements Function0 {
    public final Message $message;
    public final Function8 $onUnsynced;
    public final ActionHandler $this_InternalStreamChatApi;
    public final int $position;
    public final boolean $selected;
    public final AttachmentDownloadUriProvider $state;
    public final DownloadRequestInterceptor $uiState;
    public final Handler2 $viewModel;
    public final Function1 onMessageSynced;

    /**
     * The constructor takes the Function8 under the name headerContent and stores it in
     * $onUnsynced, which is the field run for completed messages.
     */
    public SyncedMessageAction(Message message, Function8 headerContent, ActionHandler internalStreamChatApi, int i, boolean z, AttachmentDownloadUriProvider attachmentDownloadUriProvider, DownloadRequestInterceptor downloadRequestInterceptor, Handler2 handler2, Function1 function1) {
        this.$message = message;
        this.$onUnsynced = headerContent;
        this.$this_InternalStreamChatApi = internalStreamChatApi;
        this.$position = i;
        this.$selected = z;
        this.$state = attachmentDownloadUriProvider;
        this.$uiState = downloadRequestInterceptor;
        this.$viewModel = handler2;
        this.onMessageSynced = function1;
    }

    @Override
    public final Object invoke() {
        // == compares enum identity, so only the COMPLETED constant takes this branch. Any other
        // status, or a null one, goes to onMessageSynced.
        if (this.$message.getSyncStatus() == SyncStatus.COMPLETED) {
            // The argument order is fixed by the Function8 signature. The position is boxed
            // and the last flag is always false.
            this.$onUnsynced.invoke(this.$this_InternalStreamChatApi, this.$message, Integer.valueOf(this.$position), Boolean.valueOf(this.$selected), this.$state, this.$uiState, this.$viewModel, Boolean.FALSE);
        } else {
            this.onMessageSynced.invoke(this.$message);
        }
        return Unit.INSTANCE;
    }
}
