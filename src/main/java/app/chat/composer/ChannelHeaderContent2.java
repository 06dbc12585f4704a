/*
 * Captures every argument of one MessageComposerScreens.MessageThreadContent call and replays that
 * call whenever invoke is given a Composer. All captured values are final, so repeated invocations
 * pass the same title, state, callbacks, styling and qq values. Only the composer and the two
 * recomputed flag words come from the call itself. The second invoke argument is never read.
 */
package app.chat.composer;

import app.messages.contacts.ComposerState;
import bt.Function0;
import bt.Function1;
import bt.Function2;
import e0.Composer;
import Ks.Unit;

/**
 * Implements Function2 so it can be handed to code that calls back with a Composer. Each instance
 * stands for one fixed set of arguments.
 */
public final class ChannelHeaderContent2 implements Function2 {
    public final String title;
    public final ItemUiState state;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onAvatarClick;
    public final Function0 onSearchClick;
    public final Function1 onInfoClick;
    public final r0.p_2 modifier;
    public final boolean showBadge;
    public final boolean showDivider;
    public final ComposerState colors;
    public final String subtitle;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final qq.l_2 filter;
    public final qq.j_2 channel;
    public final qq.e_2 sortOrder;
    public final int flags;
    public final int extraFlags;

    /**
     * Stores each argument unchanged in its field. invoke later passes them in this same order, so
     * a reordering here has to be matched there.
     */
    public ChannelHeaderContent2(String str, ItemUiState itemUiState, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, r0.p_2 modifier, boolean z, boolean z2, ComposerState composerState, String str2, String str3, String str4, boolean z3, Function2 function2, Function1 function13, Function1 function14, qq.l_2 filter, qq.j_2 channel, qq.e_2 sortOrder, int i, int i2) {
        this.title = str;
        this.state = itemUiState;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onAvatarClick = function1;
        this.onSearchClick = function03;
        this.onInfoClick = function12;
        this.modifier = modifier;
        this.showBadge = z;
        this.showDivider = z2;
        this.colors = composerState;
        this.subtitle = str2;
        this.label = str3;
        this.placeholder = str4;
        this.enabled = z3;
        this.content = function2;
        this.onItemClick = function13;
        this.onItemLongClick = function14;
        this.filter = filter;
        this.channel = channel;
        this.sortOrder = sortOrder;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Copies every field to a local and forwards them, followed by the composer, to
     * MessageThreadContent. It returns Unit.INSTANCE once that call returns.
     */
    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String str = this.title;
        ItemUiState itemUiState = this.state;
        Function0 function0 = this.onClick;
        Function0 function02 = this.onLongClick;
        Function1 function1 = this.onAvatarClick;
        Function0 function03 = this.onSearchClick;
        Function1 function12 = this.onInfoClick;
        r0.p_2 modifier = this.modifier;
        boolean z = this.showBadge;
        boolean z2 = this.showDivider;
        ComposerState composerState = this.colors;
        String str2 = this.subtitle;
        String str3 = this.label;
        String str4 = this.placeholder;
        boolean z3 = this.enabled;
        Function2 function2 = this.content;
        Function1 function13 = this.onItemClick;
        Function1 function14 = this.onItemLongClick;
        qq.l_2 filter = this.filter;
        qq.j_2 channel = this.channel;
        qq.e_2 sortOrder = this.sortOrder;
        // Sets the lowest bit of flags before passing it to updateChangedFlags, so a stored 6
        // becomes 7 here. extraFlags on the next line goes in without that bit set.
        int iUpdateChangedFlags = e0.w_2.updateChangedFlags(this.flags | 1);
        int iUpdateChangedFlags2 = e0.w_2.updateChangedFlags(this.extraFlags);
        MessageComposerScreens.MessageThreadContent(str, itemUiState, function0, function02, function1, function03, function12, modifier, z, z2, composerState, str2, str3, str4, z3, function2, function13, function14, filter, channel, sortOrder, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
