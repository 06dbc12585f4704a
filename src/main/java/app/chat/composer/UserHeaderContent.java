/*
 * Holds one fixed argument set for ChatComposeUtils.MessageContent and replays that call each time
 * it is invoked with a Composer. Only the composer and the derived flag word vary between calls.
 * The second invoke argument is never read.
 */
package app.chat.composer;

import app.chat.conscrypt.ChatComposeUtils;
import bt.Function1;
import bt.Function2;
import io.getstream.chat.android.models.User;
import e0.Composer;
import Ks.Unit;

public final class UserHeaderContent implements Function2 {
    public final boolean isOnline;
    public final boolean isTyping;
    public final Or.n_2 presence;
    public final User user;
    public final r0.p_2 modifier;
    public final boolean showStatus;
    public final Function1 onClick;
    public final Function1 onAvatarClick;
    public final Function2 content;
    public final Function1 onLongClick;
    public final Function1 onMoreClick;
    public final int flags;
    public final int extraFlags;

    /**
     * Each parameter goes into the field that invoke reads in the same position. flags and
     * extraFlags are kept raw and converted only when invoked.
     */
    public UserHeaderContent(boolean z, boolean z2, Or.n_2 presence, User user, r0.p_2 modifier, boolean z3, Function1 function1, Function1 function12, Function2 function2, Function1 function13, Function1 function14, int i, int i2) {
        this.isOnline = z;
        this.isTyping = z2;
        this.presence = presence;
        this.user = user;
        this.modifier = modifier;
        this.showStatus = z3;
        this.onClick = function1;
        this.onAvatarClick = function12;
        this.content = function2;
        this.onLongClick = function13;
        this.onMoreClick = function14;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        boolean z = this.isOnline;
        boolean z2 = this.isTyping;
        Or.n_2 presence = this.presence;
        User user = this.user;
        r0.p_2 modifier = this.modifier;
        boolean z3 = this.showStatus;
        Function1 function1 = this.onClick;
        Function1 function12 = this.onAvatarClick;
        Function2 function2 = this.content;
        Function1 function13 = this.onLongClick;
        Function1 function14 = this.onMoreClick;
        // flags has its lowest bit set before updateChangedFlags, so 8 becomes 9. extraFlags goes
        // through unchanged as the last argument.
        int iUpdateChangedFlags = e0.w_2.updateChangedFlags(this.flags | 1);
        int i2 = this.extraFlags;
        // Arguments follow the field order, then the composer and the two flag values.
        // Unit.INSTANCE is returned afterwards.
        ChatComposeUtils.MessageContent(z, z2, presence, user, modifier, z3, function1, function12, function2, function13, function14, composer, iUpdateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
