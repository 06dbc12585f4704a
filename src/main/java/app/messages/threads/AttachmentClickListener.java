/*
 * Handles a tap on an attachment view by asking the holder's MessagesThreadFragment to open that
 * attachment for the holder's target. The int mode given at construction only picks the boolean
 * passed last to openAttachment.
 */
package app.messages.threads;

import android.view.View;

import com.branelor.attachments.ui.models.AttachmentUI;
import com.branelor.chat.ui.MessagesThreadFragment;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Modes 0, 1 and 2 send false; any other value, such as 3 or -1, sends true.
     */
    public final int mode;
    public final SignatureViewHolder owner;
    public final AttachmentUI attachment;

    public AttachmentClickListener(SignatureViewHolder owner, AttachmentUI attachment, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        MessagesThreadFragment fragment;
        switch(mode) {
            case 0:
                // The fragment and target are read from owner at click time, not when the listener
                // is built.
                fragment = owner.fragment;
                fragment.openAttachment(owner.target, attachment, false);
                break;
            case 1:
                fragment = owner.fragment;
                fragment.openAttachment(owner.target, attachment, false);
                break;
            case 2:
                fragment = owner.fragment;
                fragment.openAttachment(owner.target, attachment, false);
                break;
            default:
                fragment = owner.fragment;
                fragment.openAttachment(owner.target, attachment, true);
                break;
        }

    }
}
