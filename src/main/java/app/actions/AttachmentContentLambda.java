/*
 * Holds the arguments for one AttachmentContentRenderer.render call so it can be run later as a
 * two-argument function of a Composer and an int. invoke unboxes the int without using it. It
 * derives the changed flags from the stored value and passes every captured field, the Composer
 * and the stored default mask to render, in the order the constructor took them.
 */
package app.actions;

import base.Unit;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.HeaderContent;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;
import modifiers.Modifier2;
import runtime.Composer;
import runtime.ComposerKt;

public final class AttachmentContentLambda implements Function2 {
    public final Message $owner;
    public final int $index;
    public final Attachment $attachment;
    public final Function1 $key;
    public final Function1 $onEdit;
    public final Modifier2 $header;
    public final HeaderContent $content;
    public final Function3 $item;
    public final int $$changed;
    public final int $$default;

    public AttachmentContentLambda(Message message, int i, Attachment attachment, Function1 function1, Function1 function12, Modifier2 modifier, HeaderContent headerContent, Function3 function3, int i2, int i3) {
        this.$owner = message;
        this.$index = i;
        this.$attachment = attachment;
        this.$key = function1;
        this.$onEdit = function12;
        this.$header = modifier;
        this.$content = headerContent;
        this.$item = function3;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // OR-ing 1 sets the lowest flag bit before updateChangedFlags, so a stored $$changed of 6
        // goes in as 7.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        AttachmentContentRenderer.render(this.$owner, this.$index, this.$attachment, this.$key, this.$onEdit, this.$header, this.$content, this.$item, (Composer) composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
