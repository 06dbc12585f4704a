/*
 * Supplies one value for an attachment each time it is invoked. classId picks the branch on every
 * call rather than once at construction, so a single instance always returns the same kind of
 * value.
 */
package app.attachments.list;

import com.branelor.attachments.ui.models.AttachmentUI;

import kotlin.jvm.functions.Function0;

public final class AttachmentLabelProvider implements Function0 {
    // 0 yields the mime type, otherwise the preview source
    public final int classId;
    public final AttachmentUI attachment;

    public AttachmentLabelProvider(AttachmentUI attachmentUI, int i) {
        this.classId = i;
        this.attachment = attachmentUI;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        AttachmentUI attachmentUI = this.attachment;
        switch (i) {
            case 0:
                return attachmentUI.getMimeType();
            default:
                String thumbnail = attachmentUI.getThumbnail();
                // Only a zero-length thumbnail falls back to the URL. Any non-empty thumbnail is
                // returned as it is.
                return thumbnail.length() == 0 ? attachmentUI.getUrl() : thumbnail;
        }
    }
}
