package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

/**
 * Holds every argument for one call to G_2.f and replays that call on each invoke. All fields are
 * set once in the constructor and never reassigned.
 */
public final class ChatContentInvoker implements Function2 {

    public final MessageItemState chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final Qp.a_2 scope;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function1 onReply;
    public final Function1 onReact;
    public final Function2 onAttach;
    public final Function2 onDownload;
    public final Function3 onQuote;
    public final Function3 onThread;
    public final Function2 onPin;
    public final Function3 onEdit;
    public final Function3 onDelete;
    public final Function1 onRetry;
    public final Function1 onMention;
    public final Function0 onCancel;
    public final Function1 onScroll;
    public final Function1 onTop;
    public final Function1 onBottom;
    public final int flags;
    public final int changedFlags;

    public ChatContentInvoker(MessageItemState chatState, ReactionSortingByFirstReactionAt sorting, Qp.a_2 scope,
            Function1 onSelect, Function1 onLongPress, Function1 onReply, Function1 onReact, Function2 onAttach, Function2 onDownload,
            Function3 onQuote, Function3 onThread, Function2 onPin, Function3 onEdit, Function3 onDelete,
            Function1 onRetry, Function1 onMention, Function0 onCancel, Function1 onScroll, Function1 onTop,
            Function1 onBottom, int flags, int changedFlags) {
        this.chatState = chatState;
        this.sorting = sorting;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.onReact = onReact;
        this.onAttach = onAttach;
        this.onDownload = onDownload;
        this.onQuote = onQuote;
        this.onThread = onThread;
        this.onPin = onPin;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.onMention = onMention;
        this.onCancel = onCancel;
        this.onScroll = onScroll;
        this.onTop = onTop;
        this.onBottom = onBottom;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not an e0.k_2. The second argument is
        // unboxed and then discarded, so a null there throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before G, so 0b100 becomes 0b101. changedFlags gets no such bit.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        MessageItemState chatState = this.chatState;
        ReactionSortingByFirstReactionAt sorting = this.sorting;
        Qp.a_2 scope = this.scope;
        Function1 onSelect = this.onSelect;
        Function1 onLongPress = this.onLongPress;
        Function1 onReply = this.onReply;
        Function1 onReact = this.onReact;
        Function2 onAttach = this.onAttach;
        Function2 onDownload = this.onDownload;
        Function3 onQuote = this.onQuote;
        Function3 onThread = this.onThread;
        Function2 onPin = this.onPin;
        Function3 onEdit = this.onEdit;
        Function3 onDelete = this.onDelete;
        Function1 onRetry = this.onRetry;
        Function1 onMention = this.onMention;
        Function0 onCancel = this.onCancel;
        Function1 onScroll = this.onScroll;
        // Many arguments share the type Function1, so swapping two callbacks still compiles. Keep
        // this order matched to G_2.f.
        com.launchdarkly.sdk.android.G_2.f(chatState, sorting, scope, onSelect, onLongPress, onReply, onReact, onAttach, onDownload, onQuote, onThread, onPin, onEdit, onDelete, onRetry, onMention, onCancel, onScroll, this.onTop, this.onBottom, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
