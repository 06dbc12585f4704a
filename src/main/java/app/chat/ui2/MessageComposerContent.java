/*
 * Captures every argument of one ChatComposables.MessageItemContent call, plus three change words
 * and a defaults word, so the same call can be made again through invoke. The constructor only
 * stores its arguments. invoke casts its first argument to e0.k_2, ignores the second, forwards
 * the stored values in constructor order and returns Unit.INSTANCE.
 */
package app.chat.ui2;

import app.chat.compose.ChatComposables;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class MessageComposerContent implements Function2 {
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
    public final  Function2 headerContent;
    public final  Function1 onAction;
    public final  Modifier modifier;
    /**
     * Holds the constructor's chatScreenState argument and is passed to MessageItemContent in its
     * twelfth slot.
     */
    public final  ChatScreenState style;
    public final  Function0 onClick;
    public final  Function0 onLongClick;
    public final  Function1 onReply;
    public final  Function1 onThread;
    public final  Function1 onReact;
    public final  Function0 onEdit;
    public final  Function0 onDelete;
    public final  Function0 onRetry;
    public final  androidx.compose.runtime.internal.ComposableLambda colorsA;
    public final  androidx.compose.runtime.internal.ComposableLambda colorsB;
    public final  androidx.compose.runtime.internal.ComposableLambda colorsC;
    /**
     * Forwarded last among the four m0.b_2 values, just before the e0.k_2 argument.
     */
    public final  androidx.compose.runtime.internal.ComposableLambda colors;

    /**
     * The parameters come in the same order invoke forwards them, with the four int words last.
     * Nothing is checked, so null references reach the call as given.
     */
    public /* synthetic */ MessageComposerContent(Message message, ConnectionState connectionState, User user, int count, Attachment attachment, boolean showHeader, boolean showFooter, boolean isMine, Function2 headerContent, Function1 onAction, Modifier modifier, ChatScreenState chatScreenState, Function0 onClick, Function0 onLongClick, Function1 onReply, Function1 onThread, Function1 onReact, Function0 onEdit, Function0 onDelete, Function0 onRetry, androidx.compose.runtime.internal.ComposableLambda colorsA, androidx.compose.runtime.internal.ComposableLambda colorsB, androidx.compose.runtime.internal.ComposableLambda colorsC, androidx.compose.runtime.internal.ComposableLambda colors, int changed, int changed1, int changed2, int defaultFlags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the first change word gets its low bit set before e0.w_2.G. changedFlags1 and
        // changedFlags2 pass through G with their bits as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.colors;
        // $$default reaches the call unchanged and never goes through G.
        int i = this.$$default;
        ChatComposables.MessageItemContent(this.message, this.connectionState, this.user, this.count, this.attachment, this.showHeader, this.showFooter, this.isMine, this.headerContent, this.onAction, this.modifier, this.style, this.onClick, this.onLongClick, this.onReply, this.onThread, this.onReact, this.onEdit, this.onDelete, this.onRetry, this.colorsA, this.colorsB, this.colorsC, composableLambda, composer, changedFlags, changedFlags1, changedFlags2, i);
        return Unit.INSTANCE;
    }
}
