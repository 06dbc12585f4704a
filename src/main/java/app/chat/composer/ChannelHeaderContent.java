/*
 * Function2 that captures every argument of one MessagingHelpers.renderMessageItem call and
 * repeats that call whenever it is invoked with an e0.k_2 composer. The twelve stored values go
 * through unchanged. The two int masks are passed through e0.w_2.G first, and changedBits first
 * gets its low bit set. Because all fields are final, every invocation repeats the identical
 * render call.
 */
package app.chat.composer;

import io.getstream.chat.android.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import messaging.support.MessagingHelpers;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

public final class ChannelHeaderContent implements Function2 {
    public final boolean showHeader;
    public final boolean showAvatar;
    public final MessageItemState state;
    public final User user;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showDivider;
    public final Function1 onUserClick;
    public final Function1 onMessageClick;
    public final Function1 onReactionClick;
    public final Function2 content;
    public final Function1 onAttachClick;
    public final Function1 onLinkClick;
    public final int changedBits;
    public final int defaultBits;
    /**
     * a becomes changedBits and b becomes defaultBits. Both are kept raw and adjusted only at
     * invoke time, so every call derives the same masks.
     */
    public ChannelHeaderContent(boolean header, boolean avatar, MessageItemState itemState, User user,
                                androidx.compose.ui.Modifier modifier, boolean divider, Function1 userClick, Function1 messageClick,
                                Function1 reactionClick, Function2 content, Function1 attachClick,
                                Function1 linkClick, int a, int b) {
        this.showHeader = header;
        this.showAvatar = avatar;
        this.state = itemState;
        this.user = user;
        this.modifier = modifier;
        this.showDivider = divider;
        this.onUserClick = userClick;
        this.onMessageClick = messageClick;
        this.onReactionClick = reactionClick;
        this.content = content;
        this.onAttachClick = attachClick;
        this.onLinkClick = linkClick;
        this.changedBits = a;
        this.defaultBits = b;
    }



    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be an e0.k_2 and p2 a Number, or the casts throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        ((Number)p2).intValue();
        // The low bit is ORed in before G, so a changedBits of 6 (binary 110) reaches G as 7.
        // defaultBits goes to G without that bit.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        boolean header = this.showHeader;
        boolean avatar = this.showAvatar;
        MessageItemState itemState = this.state;
        User itemUser = this.user;
        androidx.compose.ui.Modifier itemModifier = this.modifier;
        boolean divider = this.showDivider;
        Function1 userClick = this.onUserClick;
        Function1 messageClick = this.onMessageClick;
        Function1 reactionClick = this.onReactionClick;
        Function2 itemContent = this.content;
        Function1 attachClick = this.onAttachClick;
        Function1 linkClick = this.onLinkClick;
        Object composerArg = composer;
        // The arguments must follow renderMessageItem's parameter order. This order is header,
        // avatar, state, user, modifier, divider, the user, message and reaction handlers,
        // content, attach, link, composer, and then the two masks. Swapping two Function1
        // arguments would still compile but wire the wrong handler.
        MessagingHelpers.renderMessageItem(header, avatar, itemState, itemUser, itemModifier, divider, userClick, messageClick, reactionClick, itemContent, attachClick, linkClick, (androidx.compose.runtime.Composer)composerArg, changed, defaults);
        // The result is always Unit.INSTANCE. The only effect is the render call.
        return Unit.INSTANCE;
    }
}
