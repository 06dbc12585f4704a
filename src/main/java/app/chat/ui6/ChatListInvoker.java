package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState;

/**
 * Captures the arguments of one G_2.o call and replays them on each invoke. This includes nine
 * m0.b_2 values and four int words.
 */
public final class ChatListInvoker implements Function2 {

    public final androidx.compose.foundation.lazy.a_2 lazyListState;
    public final MessageListItemState chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final Qp.a_2 scope;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function1 onReply;
    public final Function2 onReact;
    public final Function3 onAttach;
    public final Function3 onDownload;
    public final Function3 onQuote;
    public final Function3 onThread;
    public final Function1 onPin;
    public final Function2 onEdit;
    public final Function1 onDelete;
    public final Function1 onRetry;
    public final Function1 onCopy;
    public final Function2 onLink;
    public final Function1 onScroll;
    public final Function1 onTop;
    public final Function1 onBottom;
    public final androidx.compose.runtime.internal.ComposableLambda stateA;
    public final androidx.compose.runtime.internal.ComposableLambda stateB;
    public final androidx.compose.runtime.internal.ComposableLambda stateC;
    public final androidx.compose.runtime.internal.ComposableLambda stateD;
    public final androidx.compose.runtime.internal.ComposableLambda stateE;
    public final androidx.compose.runtime.internal.ComposableLambda stateF;
    public final androidx.compose.runtime.internal.ComposableLambda stateG;
    public final androidx.compose.runtime.internal.ComposableLambda stateH;
    public final androidx.compose.runtime.internal.ComposableLambda stateI;
    public final int flags;
    public final int changedA;
    public final int changedB;
    public final int changedC;

    /**
     * flags, changedA, changedB and changedC are all plain ints at the end of the list. Callers
     * must keep that order, because swapping them compiles without error.
     */
    public ChatListInvoker(androidx.compose.foundation.lazy.a_2 lazyListState, MessageListItemState chatState,
            ReactionSortingByFirstReactionAt sorting,
            Qp.a_2 scope, Function1 onSelect, Function1 onLongPress, Function1 onReply, Function2 onReact,
            Function3 onAttach, Function3 onDownload, Function3 onQuote, Function3 onThread,
            Function1 onPin, Function2 onEdit, Function1 onDelete, Function1 onRetry,
            Function1 onCopy, Function2 onLink, Function1 onScroll, Function1 onTop, Function1 onBottom,
            androidx.compose.runtime.internal.ComposableLambda stateA, androidx.compose.runtime.internal.ComposableLambda stateB, androidx.compose.runtime.internal.ComposableLambda stateC, androidx.compose.runtime.internal.ComposableLambda stateD,
            androidx.compose.runtime.internal.ComposableLambda stateE, androidx.compose.runtime.internal.ComposableLambda stateF, androidx.compose.runtime.internal.ComposableLambda stateG,
            androidx.compose.runtime.internal.ComposableLambda stateH, androidx.compose.runtime.internal.ComposableLambda stateI, int flags, int changedA, int changedB, int changedC) {
        this.lazyListState = lazyListState;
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
        this.onCopy = onCopy;
        this.onLink = onLink;
        this.onScroll = onScroll;
        this.onTop = onTop;
        this.onBottom = onBottom;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.flags = flags;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast throws ClassCastException on any other type. A null second argument
        // throws NullPointerException when unboxed, and its value is otherwise unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only flags gets bit 0 set, so 6 becomes 7 and 7 stays 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChangedA = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedA);
        // changedA and changedB go through e0.w_2.G, but changedC is passed as stored. Edits here
        // must keep the three words distinct.
        int updatedChangedB = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedB);
        androidx.compose.foundation.lazy.a_2 lazyListState = this.lazyListState;
        MessageListItemState chatState = this.chatState;
        ReactionSortingByFirstReactionAt sorting = this.sorting;
        Qp.a_2 scope = this.scope;
        Function1 onSelect = this.onSelect;
        Function1 onLongPress = this.onLongPress;
        Function1 onReply = this.onReply;
        Function2 onReact = this.onReact;
        Function3 onAttach = this.onAttach;
        Function3 onDownload = this.onDownload;
        Function3 onQuote = this.onQuote;
        Function3 onThread = this.onThread;
        Function1 onPin = this.onPin;
        Function2 onEdit = this.onEdit;
        Function1 onDelete = this.onDelete;
        Function1 onRetry = this.onRetry;
        Function1 onCopy = this.onCopy;
        Function2 onLink = this.onLink;
        Function1 onScroll = this.onScroll;
        Function1 onTop = this.onTop;
        Function1 onBottom = this.onBottom;
        androidx.compose.runtime.internal.ComposableLambda stateA = this.stateA;
        androidx.compose.runtime.internal.ComposableLambda stateB = this.stateB;
        androidx.compose.runtime.internal.ComposableLambda stateC = this.stateC;
        androidx.compose.runtime.internal.ComposableLambda stateD = this.stateD;
        androidx.compose.runtime.internal.ComposableLambda stateE = this.stateE;
        androidx.compose.runtime.internal.ComposableLambda stateF = this.stateF;
        androidx.compose.runtime.internal.ComposableLambda stateG = this.stateG;
        androidx.compose.runtime.internal.ComposableLambda stateH = this.stateH;
        androidx.compose.runtime.internal.ComposableLambda stateI = this.stateI;
        int changedC = this.changedC;
        // Long runs of identical types (bt.l_2, bt.q_2, m0.b_2) mean a reordering compiles
        // silently. Match G_2.o parameter by parameter.
        com.launchdarkly.sdk.android.G_2.o(lazyListState, chatState, sorting, scope, onSelect, onLongPress, onReply, onReact, onAttach, onDownload, onQuote, onThread, onPin, onEdit, onDelete, onRetry, onCopy, onLink, onScroll, onTop, onBottom, stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, composer, updatedFlags, updatedChangedA, updatedChangedB, changedC);
        return Unit.INSTANCE;
    }
}
