/*
 * Binds a one-argument callback to an attachment. When invoked, it passes the callback either the
 * id of the attachment's message user or the attachment itself, depending on index, and always
 * returns Unit.INSTANCE.
 */
package app.globalmessages.ui;

import kotlin.Unit;

import com.branelor.global.messages.ui.models.BranelorAttachment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentCallbackAction implements Function0 {

    public final int index;

    public final Function1 callback;

    public final BranelorAttachment attachment;

    public AttachmentCallbackAction(Function1 callback, BranelorAttachment attachment, int index) {
        this.index = index;

        this.callback = callback;

        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {

            // Index 0 sends the id string reached through getMessage().getUser().getId() instead
            // of the attachment object.
            case 0: {
                String id = this.attachment.getMessage().getUser().getId();

                this.callback.invoke(id);

                break;
            }

            // Indices 1 to 4, and every other value such as 7 or -1, send the attachment object
            // itself. The remaining branches only repeat this call.
            case 1: {
                this.callback.invoke(this.attachment);

                break;
            }

            case 2: {
                this.callback.invoke(this.attachment);

                break;
            }

            case 3: {
                this.callback.invoke(this.attachment);

                break;
            }

            case 4: {
                this.callback.invoke(this.attachment);

                break;
            }

            default: {
                this.callback.invoke(this.attachment);

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
