/*
 * The chat SDK's download-uri generator under the name a synced message's click holds it by
 * (app.actions.SyncedMessageAction), which hands it on unread.
 */
package downloads;

public interface AttachmentDownloadUriProvider extends io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator {
}
