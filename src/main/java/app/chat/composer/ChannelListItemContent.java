/*
 * Holds a fixed set of channel list item arguments. When invoked with a Composer, it forwards them
 * with that composer to MessageComposerScreens.MessageComposerBar. Nothing is recomputed between
 * calls except the composer, and the flag word comes from a constant rather than from any field.
 */
package app.chat.composer;

import app.messages.contacts.ComposerState;
import bt.Function1;
import bt.Function2;
import e0.Composer;
import Ks.Unit;

public final class ChannelListItemContent implements Function2 {
    public final boolean isSelected;
    public final boolean isMuted;
    public final boolean isUnread;
    public final qq.e_2 channel;
    public final qq.b_2 onClick;
    public final ComposerState colors;
    public final boolean showAvatar;
    public final boolean showTime;
    public final Function1 onLongClick;
    public final Function2 trailing;
    public final Function1 onMoreClick;
    public final aq.a_2 theme;
    public final r0.s_2 typography;

    /**
     * Keeps each argument in the field that invoke reads back in the same position. The parameter
     * order here and in MessageComposerBar has to stay aligned.
     */
    public ChannelListItemContent(boolean z, boolean z2, boolean z3, qq.e_2 channel, qq.b_2 onClick, ComposerState composerState, boolean z4, boolean z5, Function1 function1, Function2 function2, Function1 function12, aq.a_2 theme, r0.s_2 typography, int i) {
        this.isSelected = z;
        this.isMuted = z2;
        this.isUnread = z3;
        this.channel = channel;
        this.onClick = onClick;
        this.colors = composerState;
        this.showAvatar = z4;
        this.showTime = z5;
        this.onLongClick = function1;
        this.trailing = function2;
        this.onMoreClick = function12;
        this.theme = theme;
        this.typography = typography;
    }

    /**
     * The second argument is ignored, and Unit.INSTANCE is returned after the forwarded call.
     */
    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        boolean z = this.isSelected;
        boolean z2 = this.isMuted;
        boolean z3 = this.isUnread;
        qq.e_2 channel = this.channel;
        qq.b_2 onClick = this.onClick;
        ComposerState composerState = this.colors;
        boolean z4 = this.showAvatar;
        boolean z5 = this.showTime;
        Function1 function1 = this.onLongClick;
        Function2 function2 = this.trailing;
        Function1 function12 = this.onMoreClick;
        aq.a_2 theme = this.theme;
        r0.s_2 typography = this.typography;
        // Passes the constant 36865 through updateChangedFlags on every call, so the flag word is
        // the same for all instances.
        MessageComposerScreens.MessageComposerBar(z, z2, z3, channel, onClick, composerState, z4, z5, function1, function2, function12, theme, typography, composer, e0.w_2.updateChangedFlags(36865));
        return Unit.INSTANCE;
    }
}
