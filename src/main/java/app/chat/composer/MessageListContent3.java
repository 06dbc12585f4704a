/*
 * Captures one full argument set for MessageComposerScreens.MessageThreadScreen and replays the
 * call with a Composer and three flag words. The switch on $flags picks between two branches. Both
 * branches read the same fields in the same order and make the same call, so every value of $flags
 * currently gives the same call. The second invoke argument is never read, and Unit.INSTANCE is
 * always returned.
 */
package app.chat.composer;

import app.messages.contacts.ComposerState;
import bt.Function0;
import bt.Function1;
import bt.Function2;
import e0.Composer;
import Ks.Unit;

public final class MessageListContent3 implements Function2 {
    /**
     * Selects the branch in invoke. A value of 0 takes the first case and any other value takes
     * the default.
     */
    public final int $flags;
    public final String title;
    public final Function0 onReplyClick;
    public final Function0 onThreadClick;
    public final Function1 onReactionClick;
    public final Function0 onCopyClick;
    public final r0.p_2 modifier;
    public final boolean showHeader;
    public final boolean showFooter;
    public final ComposerState colors;
    public final String subtitle;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * Passed last among the content arguments, just before the composer.
     */
    public final MessageState messageState;
    /**
     * widthFlags and heightFlags go through updateChangedFlags on each call, while extraFlags is
     * passed as stored.
     */
    public final int widthFlags;
    public final int heightFlags;
    public final int extraFlags;

    /**
     * The last constructor argument becomes $flags, even though it is assigned first. The three
     * ints before it map to widthFlags, heightFlags and extraFlags in that order.
     */
    public MessageListContent3(String str, Function0 function0, Function0 function02, Function1 function1, Function0 function03, r0.p_2 modifier, boolean z, boolean z2, ComposerState composerState, String str2, String str3, String str4, boolean z3, Function2 function2, Function1 function12, Function1 function13, MessageState messageState, int i, int i2, int i3, int i4) {
        this.$flags = i4;
        this.title = str;
        this.onReplyClick = function0;
        this.onThreadClick = function02;
        this.onReactionClick = function1;
        this.onCopyClick = function03;
        this.modifier = modifier;
        this.showHeader = z;
        this.showFooter = z2;
        this.colors = composerState;
        this.subtitle = str2;
        this.label = str3;
        this.placeholder = str4;
        this.enabled = z3;
        this.content = function2;
        this.onItemClick = function12;
        this.onItemLongClick = function13;
        this.messageState = messageState;
        this.widthFlags = i;
        this.heightFlags = i2;
        this.extraFlags = i3;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is cast before the switch because both branches need it.
        Composer composer = (Composer) obj;
        // For example, $flags 0 and $flags 3 produce the same MessageThreadScreen call.
        switch (this.$flags) {
            case 0:
                String str = this.title;
                Function0 function0 = this.onReplyClick;
                Function0 function02 = this.onThreadClick;
                Function1 function1 = this.onReactionClick;
                Function0 function03 = this.onCopyClick;
                r0.p_2 modifier = this.modifier;
                boolean z = this.showHeader;
                boolean z2 = this.showFooter;
                ComposerState composerState = this.colors;
                String str2 = this.subtitle;
                String str3 = this.label;
                String str4 = this.placeholder;
                boolean z3 = this.enabled;
                Function2 function2 = this.content;
                Function1 function12 = this.onItemClick;
                Function1 function13 = this.onItemLongClick;
                MessageState messageState = this.messageState;
                // OR-ing with 1 sets the lowest bit of widthFlags before conversion. A stored 4
                // becomes 5, and a stored 5 stays 5.
                int iUpdateChangedFlags = e0.w_2.updateChangedFlags(this.widthFlags | 1);
                int iUpdateChangedFlags2 = e0.w_2.updateChangedFlags(this.heightFlags);
                // extraFlags skips updateChangedFlags and reaches MessageThreadScreen unchanged as
                // its final argument.
                int i2 = this.extraFlags;
                // Arguments follow the field order, then the composer, then the three flag words.
                MessageComposerScreens.MessageThreadScreen(str, function0, function02, function1, function03, modifier, z, z2, composerState, str2, str3, str4, z3, function2, function12, function13, messageState, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i2);
                return Unit.INSTANCE;
            default:
                String str5 = this.title;
                Function0 function04 = this.onReplyClick;
                Function0 function05 = this.onThreadClick;
                Function1 function14 = this.onReactionClick;
                Function0 function06 = this.onCopyClick;
                r0.p_2 modifier2 = this.modifier;
                boolean z4 = this.showHeader;
                boolean z5 = this.showFooter;
                ComposerState composerState2 = this.colors;
                String str6 = this.subtitle;
                String str7 = this.label;
                String str8 = this.placeholder;
                boolean z6 = this.enabled;
                Function2 function22 = this.content;
                Function1 function15 = this.onItemClick;
                Function1 function16 = this.onItemLongClick;
                MessageState messageState2 = this.messageState;
                // Same conversion as in case 0: the lowest bit is set on widthFlags, and
                // heightFlags is converted as it is.
                int iUpdateChangedFlags3 = e0.w_2.updateChangedFlags(this.widthFlags | 1);
                int iUpdateChangedFlags4 = e0.w_2.updateChangedFlags(this.heightFlags);
                int i3 = this.extraFlags;
                // This call is identical to the case 0 call, made with this branch's own locals.
                MessageComposerScreens.MessageThreadScreen(str5, function04, function05, function14, function06, modifier2, z4, z5, composerState2, str6, str7, str8, z6, function22, function15, function16, messageState2, composer, iUpdateChangedFlags3, iUpdateChangedFlags4, i3);
                return Unit.INSTANCE;
        }
    }
}
