/*
 * Holds the arguments of one AttachmentContentRenderer.renderMessageList call so it can be run
 * later as a two-argument function of a Composer and an int. invoke unboxes the int without using
 * it. It passes the list, index, alignment, message, both callbacks, header content and item
 * lambda straight through.
 */
package app.actions;

import base.Unit;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.HeaderContent;
import io.getstream.chat.android.models.Message;
import runtime.Composer;
import runtime.ComposerKt;

import java.util.ArrayList;

public final class MessageListLambda implements Function2 {
    public final ArrayList $list;
    public final int $index;
    public final float $alignment;
    public final Message $message;
    public final Function1 $onEdit;
    public final Function1 $onFile;
    public final HeaderContent $content;
    public final Function3 $item;
    public final int $$changed;
    public final int $$changed1;

    public MessageListLambda(ArrayList arrayList, int i, float f, Message message, Function1 function1, Function1 function12, HeaderContent headerContent, Function3 function3, int i2, int i3) {
        this.$list = arrayList;
        this.$index = i;
        this.$alignment = f;
        this.$message = message;
        this.$onEdit = function1;
        this.$onFile = function12;
        this.$content = headerContent;
        this.$item = function3;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // Only the first flag word gets its lowest bit set, so a stored $$changed of 2 goes in as
        // 3. $$changed1 goes through updateChangedFlags without the | 1.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.$$changed1);
        AttachmentContentRenderer.renderMessageList(this.$list, this.$index, this.$alignment, this.$message, this.$onEdit, this.$onFile, this.$content, this.$item, (Composer) composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
