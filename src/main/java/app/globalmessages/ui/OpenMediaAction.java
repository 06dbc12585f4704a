/*
 * Opens MediaPlayerActivity for an attachment. It puts the asset URL of the wrapped chat
 * Attachment into the "url" extra and starts the activity from the stored context. The two kinds
 * differ only in how they treat missing data.
 */
package app.globalmessages.ui;

import android.content.Context;
import android.content.Intent;

import com.branelor.global.messages.ui.media.MediaPlayerActivity;
import com.branelor.global.messages.ui.models.BranelorAttachment;

import io.getstream.chat.android.models.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMediaAction implements Function0 {
    public OpenMediaAction(Context context, BranelorAttachment branelorAttachment, int kind) {
        this.kind = kind;
        this.context = context;
        this.attachment = branelorAttachment;
    }

    public final int kind;
    public final Context context;
    public final BranelorAttachment attachment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(this.context, MediaPlayerActivity.class);
                BranelorAttachment branelorAttachment = this.attachment;
                Attachment streamAttachment;
                // If the wrapper or its inner attachment is null, the extra is still put, but with
                // a null URL, so the activity starts either way.
                intent.putExtra("url", branelorAttachment != null && (streamAttachment = branelorAttachment.getAttachment()) != null ? streamAttachment.getAssetUrl() : null);
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                Intent intent2 = new Intent(this.context, MediaPlayerActivity.class);
                // Here attachment and getAttachment() are read without checks, so both must be
                // non-null for this kind, or invoke throws NullPointerException.
                intent2.putExtra("url", this.attachment.getAttachment().getAssetUrl());
                this.context.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
