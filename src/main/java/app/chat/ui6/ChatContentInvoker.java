/*
 * Captures a chat state, a sorting choice, a Qp.a_2 value, seventeen bt-typed values and two int
 * masks, and replays them into G_2.f each time it is invoked with a composer. invoke discards the
 * int it receives and recomputes the masks from the stored ones. Every stored value is forwarded
 * in constructor order, so repeated calls hand G_2.f the same arguments.
 */
package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;

public final class ChatContentInvoker implements bt.p_2 {

    public final Or.n_2 chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final Qp.a_2 scope;
    public final bt.l_2 onSelect;
    public final bt.l_2 onLongPress;
    public final bt.l_2 onReply;
    public final bt.l_2 onReact;
    public final bt.p_2 onAttach;
    public final bt.p_2 onDownload;
    public final bt.q_2 onQuote;
    public final bt.q_2 onThread;
    public final bt.p_2 onPin;
    public final bt.q_2 onEdit;
    public final bt.q_2 onDelete;
    public final bt.l_2 onRetry;
    public final bt.l_2 onMention;
    public final bt.a_2 onCancel;
    public final bt.l_2 onScroll;
    public final bt.l_2 onTop;
    public final bt.l_2 onBottom;
    /**
     * Fixed at construction and never updated, so every invoke derives its masks from the same two
     * numbers.
     */
    public final int flags;
    public final int changedFlags;

    public ChatContentInvoker(Or.n_2 chatState, ReactionSortingByFirstReactionAt sorting, Qp.a_2 scope,
            bt.l_2 onSelect, bt.l_2 onLongPress, bt.l_2 onReply, bt.l_2 onReact, bt.p_2 onAttach, bt.p_2 onDownload,
            bt.q_2 onQuote, bt.q_2 onThread, bt.p_2 onPin, bt.q_2 onEdit, bt.q_2 onDelete,
            bt.l_2 onRetry, bt.l_2 onMention, bt.a_2 onCancel, bt.l_2 onScroll, bt.l_2 onTop,
            bt.l_2 onBottom, int flags, int changedFlags) {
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
        e0.k_2 composer = (e0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // The int in changedArg is unboxed above but not used. flags has bit 0 set before G: 6
        // becomes 6 | 1 = 7, while 7 stays 7. changedFlags goes through G without the extra bit.
        int updatedFlags = e0.w_2.G(this.flags | 1);
        int updatedChangedFlags = e0.w_2.G(this.changedFlags);
        Or.n_2 chatState = this.chatState;
        ReactionSortingByFirstReactionAt sorting = this.sorting;
        Qp.a_2 scope = this.scope;
        bt.l_2 onSelect = this.onSelect;
        bt.l_2 onLongPress = this.onLongPress;
        bt.l_2 onReply = this.onReply;
        bt.l_2 onReact = this.onReact;
        bt.p_2 onAttach = this.onAttach;
        bt.p_2 onDownload = this.onDownload;
        bt.q_2 onQuote = this.onQuote;
        bt.q_2 onThread = this.onThread;
        bt.p_2 onPin = this.onPin;
        bt.q_2 onEdit = this.onEdit;
        bt.q_2 onDelete = this.onDelete;
        bt.l_2 onRetry = this.onRetry;
        bt.l_2 onMention = this.onMention;
        bt.a_2 onCancel = this.onCancel;
        bt.l_2 onScroll = this.onScroll;
        // Arguments follow the constructor's parameter order, with composer and the two masks
        // last. Many neighbours share a type such as bt.l_2, so a value added or moved in one list
        // but not the other still compiles and lands in the wrong slot.
        com.launchdarkly.sdk.android.G_2.f(chatState, sorting, scope, onSelect, onLongPress, onReply, onReact, onAttach, onDownload, onQuote, onThread, onPin, onEdit, onDelete, onRetry, onMention, onCancel, onScroll, this.onTop, this.onBottom, composer, updatedFlags, updatedChangedFlags);
        return Ks.z_2.a;
    }
}
