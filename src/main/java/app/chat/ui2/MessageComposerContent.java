/*
 * Captures every argument of one ChatComposables.MessageItemContent call, plus three change words
 * and a defaults word, so the same call can be made again through invoke. The constructor only
 * stores its arguments. invoke casts its first argument to e0.k_2, ignores the second, forwards
 * the stored values in constructor order and returns Ks.z_2.a.
 */
package app.chat.ui2;

import app.chat.compose.ChatComposables;
import app.compose.ui.Modifier2;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

public final /* synthetic */ class MessageComposerContent implements bt.p_2 {
    /**
     * These are kept as passed in. invoke runs each one through e0.w_2.G before forwarding, and
     * only $$changed has its low bit set first.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$changed2;
    public final /* synthetic */ int $$default;
    public final  Message message;
    public final  ConnectionState connectionState;
    public final  User user;
    public final  int count;
    public final  Attachment attachment;
    public final  boolean showHeader;
    public final  boolean showFooter;
    public final  boolean isMine;
    public final  bt.p_2 headerContent;
    public final  bt.l_2 onAction;
    public final  Modifier2 modifier;
    /**
     * Holds the constructor's chatScreenState argument and is passed to MessageItemContent in its
     * twelfth slot.
     */
    public final  ChatScreenState style;
    public final  bt.a_2 onClick;
    public final  bt.a_2 onLongClick;
    public final  bt.l_2 onReply;
    public final  bt.l_2 onThread;
    public final  bt.l_2 onReact;
    public final  bt.a_2 onEdit;
    public final  bt.a_2 onDelete;
    public final  bt.a_2 onRetry;
    public final  m0.b_2 colorsA;
    public final  m0.b_2 colorsB;
    public final  m0.b_2 colorsC;
    /**
     * Forwarded last among the four m0.b_2 values, just before the e0.k_2 argument.
     */
    public final  m0.b_2 colors;

    /**
     * The parameters come in the same order invoke forwards them, with the four int words last.
     * Nothing is checked, so null references reach the call as given.
     */
    public /* synthetic */ MessageComposerContent(Message message, ConnectionState connectionState, User user, int count, Attachment attachment, boolean showHeader, boolean showFooter, boolean isMine, bt.p_2 headerContent, bt.l_2 onAction, Modifier2 modifier, ChatScreenState chatScreenState, bt.a_2 onClick, bt.a_2 onLongClick, bt.l_2 onReply, bt.l_2 onThread, bt.l_2 onReact, bt.a_2 onEdit, bt.a_2 onDelete, bt.a_2 onRetry, m0.b_2 colorsA, m0.b_2 colorsB, m0.b_2 colorsC, m0.b_2 colors, int changed, int changed1, int changed2, int defaultFlags) {
        this.message = message;
        this.connectionState = connectionState;
        this.user = user;
        this.count = count;
        this.attachment = attachment;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.isMine = isMine;
        this.headerContent = headerContent;
        this.onAction = onAction;
        this.modifier = modifier;
        this.style = chatScreenState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReply = onReply;
        this.onThread = onThread;
        this.onReact = onReact;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.colorsA = colorsA;
        this.colorsB = colorsB;
        this.colorsC = colorsC;
        this.colors = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.k_2 composer = (e0.k_2) obj;
        // Only the first change word gets its low bit set before e0.w_2.G. changedFlags1 and
        // changedFlags2 pass through G with their bits as stored.
        int changedFlags = e0.w_2.G(this.$$changed | 1);
        int changedFlags1 = e0.w_2.G(this.$$changed1);
        int changedFlags2 = e0.w_2.G(this.$$changed2);
        m0.b_2 composableLambda = this.colors;
        // $$default reaches the call unchanged and never goes through G.
        int i = this.$$default;
        ChatComposables.MessageItemContent(this.message, this.connectionState, this.user, this.count, this.attachment, this.showHeader, this.showFooter, this.isMine, this.headerContent, this.onAction, this.modifier, this.style, this.onClick, this.onLongClick, this.onReply, this.onThread, this.onReact, this.onEdit, this.onDelete, this.onRetry, this.colorsA, this.colorsB, this.colorsC, composableLambda, composer, changedFlags, changedFlags1, changedFlags2, i);
        return Ks.z_2.a;
    }
}
