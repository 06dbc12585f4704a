/*
 * Holds every argument for G_2.o and replays them on each invoke with a composer. These are a
 * lazy-list value, an Or.o_2 chat state, a sorting choice, a Qp.a_2 value, seventeen bt-typed
 * values, nine m0.b_2 values and four int masks. The int passed in is discarded, three masks are
 * recomputed from the stored ones, and the arguments leave in constructor order.
 */
package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;

public final class ChatListInvoker implements bt.p_2 {

    public final androidx.compose.foundation.lazy.a_2 lazyListState;
    /**
     * Typed Or.o_2, not the Or.n_2 taken by the header, content and footer holders, so a chat
     * state built for those cannot be passed here.
     */
    public final Or.o_2 chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final Qp.a_2 scope;
    public final bt.l_2 onSelect;
    public final bt.l_2 onLongPress;
    public final bt.l_2 onReply;
    public final bt.p_2 onReact;
    public final bt.q_2 onAttach;
    public final bt.q_2 onDownload;
    public final bt.q_2 onQuote;
    public final bt.q_2 onThread;
    public final bt.l_2 onPin;
    public final bt.p_2 onEdit;
    public final bt.l_2 onDelete;
    public final bt.l_2 onRetry;
    public final bt.l_2 onCopy;
    public final bt.p_2 onLink;
    public final bt.l_2 onScroll;
    public final bt.l_2 onTop;
    public final bt.l_2 onBottom;
    public final m0.b_2 stateA;
    public final m0.b_2 stateB;
    public final m0.b_2 stateC;
    public final m0.b_2 stateD;
    public final m0.b_2 stateE;
    public final m0.b_2 stateF;
    public final m0.b_2 stateG;
    public final m0.b_2 stateH;
    public final m0.b_2 stateI;
    /**
     * In invoke, flags (after | 1), changedA and changedB go through G, while changedC is
     * forwarded exactly as stored.
     */
    public final int flags;
    public final int changedA;
    public final int changedB;
    public final int changedC;

    public ChatListInvoker(androidx.compose.foundation.lazy.a_2 lazyListState, Or.o_2 chatState,
            ReactionSortingByFirstReactionAt sorting,
            Qp.a_2 scope, bt.l_2 onSelect, bt.l_2 onLongPress, bt.l_2 onReply, bt.p_2 onReact,
            bt.q_2 onAttach, bt.q_2 onDownload, bt.q_2 onQuote, bt.q_2 onThread,
            bt.l_2 onPin, bt.p_2 onEdit, bt.l_2 onDelete, bt.l_2 onRetry,
            bt.l_2 onCopy, bt.p_2 onLink, bt.l_2 onScroll, bt.l_2 onTop, bt.l_2 onBottom,
            m0.b_2 stateA, m0.b_2 stateB, m0.b_2 stateC, m0.b_2 stateD,
            m0.b_2 stateE, m0.b_2 stateF, m0.b_2 stateG,
            m0.b_2 stateH, m0.b_2 stateI, int flags, int changedA, int changedB, int changedC) {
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
        e0.k_2 composer = (e0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // For flags 10 the call gets G(11); for 11 it also gets G(11), since bit 0 is already set.
        int updatedFlags = e0.w_2.G(this.flags | 1);
        int updatedChangedA = e0.w_2.G(this.changedA);
        int updatedChangedB = e0.w_2.G(this.changedB);
        androidx.compose.foundation.lazy.a_2 lazyListState = this.lazyListState;
        Or.o_2 chatState = this.chatState;
        ReactionSortingByFirstReactionAt sorting = this.sorting;
        Qp.a_2 scope = this.scope;
        bt.l_2 onSelect = this.onSelect;
        bt.l_2 onLongPress = this.onLongPress;
        bt.l_2 onReply = this.onReply;
        bt.p_2 onReact = this.onReact;
        bt.q_2 onAttach = this.onAttach;
        bt.q_2 onDownload = this.onDownload;
        bt.q_2 onQuote = this.onQuote;
        bt.q_2 onThread = this.onThread;
        bt.l_2 onPin = this.onPin;
        bt.p_2 onEdit = this.onEdit;
        bt.l_2 onDelete = this.onDelete;
        bt.l_2 onRetry = this.onRetry;
        bt.l_2 onCopy = this.onCopy;
        bt.p_2 onLink = this.onLink;
        bt.l_2 onScroll = this.onScroll;
        bt.l_2 onTop = this.onTop;
        bt.l_2 onBottom = this.onBottom;
        m0.b_2 stateA = this.stateA;
        m0.b_2 stateB = this.stateB;
        m0.b_2 stateC = this.stateC;
        m0.b_2 stateD = this.stateD;
        m0.b_2 stateE = this.stateE;
        m0.b_2 stateF = this.stateF;
        m0.b_2 stateG = this.stateG;
        m0.b_2 stateH = this.stateH;
        m0.b_2 stateI = this.stateI;
        // changedC skips G and goes straight to G_2.o as the last argument.
        int changedC = this.changedC;
        // The long runs of bt.l_2, bt.q_2 and m0.b_2 parameters mean a reorder here or in the
        // constructor still compiles but routes a value to the wrong slot, so both lists must stay
        // aligned.
        com.launchdarkly.sdk.android.G_2.o(lazyListState, chatState, sorting, scope, onSelect, onLongPress, onReply, onReact, onAttach, onDownload, onQuote, onThread, onPin, onEdit, onDelete, onRetry, onCopy, onLink, onScroll, onTop, onBottom, stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, composer, updatedFlags, updatedChangedA, updatedChangedB, changedC);
        return Ks.z_2.a;
    }
}
