/*
 * Holds the full argument list for ct.a_2.v: a chat state, a sorting choice, an r0.p_2 value, a
 * Qp.a_2 value, seventeen bt-typed values, six m0.b_2 values and three int masks. Each invoke with
 * a composer replays that list into the call. The int passed to invoke is discarded and the masks
 * are recomputed from the stored ones, so repeated calls pass identical arguments.
 */
package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;

public final class ChatFooterInvoker implements bt.p_2 {

    public final Or.n_2 chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final bt.l_2 onSend;
    public final r0.p_2 inputState;
    public final Qp.a_2 scope;
    public final bt.l_2 onAttach;
    public final bt.l_2 onTyping;
    public final bt.p_2 onVoice;
    public final bt.q_2 onEmoji;
    public final bt.q_2 onCommand;
    public final bt.q_2 onDraft;
    public final bt.q_2 onMention;
    public final bt.l_2 onQuote;
    public final bt.p_2 onPaste;
    public final bt.l_2 onClear;
    public final bt.l_2 onCancel;
    public final bt.a_2 onDismiss;
    public final bt.p_2 onLink;
    public final bt.l_2 onFocus;
    public final bt.l_2 onBlur;
    public final bt.l_2 onSubmit;
    public final m0.b_2 stateA;
    public final m0.b_2 stateB;
    public final m0.b_2 stateC;
    public final m0.b_2 stateD;
    public final m0.b_2 stateE;
    public final m0.b_2 stateF;
    /**
     * Of the three masks, only flags gets bit 0 set before G; changedFlags and changedFlagsB go
     * through G as stored.
     */
    public final int flags;
    public final int changedFlags;
    public final int changedFlagsB;

    public ChatFooterInvoker(Or.n_2 chatState, ReactionSortingByFirstReactionAt sorting, bt.l_2 onSend,
            r0.p_2 inputState, Qp.a_2 scope, bt.l_2 onAttach, bt.l_2 onTyping,
            bt.p_2 onVoice, bt.q_2 onEmoji, bt.q_2 onCommand, bt.q_2 onDraft,
            bt.q_2 onMention, bt.l_2 onQuote, bt.p_2 onPaste, bt.l_2 onClear, bt.l_2 onCancel,
            bt.a_2 onDismiss, bt.p_2 onLink, bt.l_2 onFocus, bt.l_2 onBlur, bt.l_2 onSubmit,
            m0.b_2 stateA, m0.b_2 stateB, m0.b_2 stateC,
            m0.b_2 stateD, m0.b_2 stateE, m0.b_2 stateF, int flags,
            int changedFlags, int changedFlagsB) {
        this.chatState = chatState;
        this.sorting = sorting;
        this.onSend = onSend;
        this.inputState = inputState;
        this.scope = scope;
        this.onAttach = onAttach;
        this.onTyping = onTyping;
        this.onVoice = onVoice;
        this.onEmoji = onEmoji;
        this.onCommand = onCommand;
        this.onDraft = onDraft;
        this.onMention = onMention;
        this.onQuote = onQuote;
        this.onPaste = onPaste;
        this.onClear = onClear;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onLink = onLink;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onSubmit = onSubmit;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e0.k_2 composer = (e0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // Example: flags 4 becomes 4 | 1 = 5 before G, while an odd value such as 5 is unchanged
        // by the OR.
        int updatedFlags = e0.w_2.G(this.flags | 1);
        int updatedChangedFlags = e0.w_2.G(this.changedFlags);
        int updatedChangedFlagsB = e0.w_2.G(this.changedFlagsB);
        // stateE and stateF are copied to locals while the rest are read from fields in the call;
        // either way the same stored values reach ct.a_2.v.
        m0.b_2 stateE = this.stateE;
        m0.b_2 stateF = this.stateF;
        // The masks come after composer in the order flags, changedFlags, changedFlagsB. Inserting
        // a parameter anywhere but its matching slot shifts every later argument, and the runs of
        // same-typed bt values would let that compile unnoticed.
        ct.a_2.v(this.chatState, this.sorting, this.onSend, this.inputState, this.scope, this.onAttach, this.onTyping, this.onVoice, this.onEmoji, this.onCommand, this.onDraft, this.onMention, this.onQuote, this.onPaste, this.onClear, this.onCancel, this.onDismiss, this.onLink, this.onFocus, this.onBlur, this.onSubmit, this.stateA, this.stateB, this.stateC, this.stateD, stateE, stateF, composer, updatedFlags, updatedChangedFlags, updatedChangedFlagsB);
        return Ks.z_2.a;
    }
}
