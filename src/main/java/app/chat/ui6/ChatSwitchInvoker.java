/*
 * Replays a chat state, a sorting choice and one bt.l_2 value into ct.a_2.p when invoked with a
 * composer. Both kinds run the same code, so kind does not change what is called or passed.
 */
package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;

public final class ChatSwitchInvoker implements bt.p_2 {

    public final int kind;
    public final Or.n_2 chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final bt.l_2 onSelect;
    public final int changedFlags;

    /**
     * kind is the last parameter, right after changedFlags; both are ints, so swapping them at a
     * call site compiles but misroutes both values.
     */
    public ChatSwitchInvoker(Or.n_2 chatState, ReactionSortingByFirstReactionAt sorting, bt.l_2 onSelect,
            int changedFlags, int kind) {
        this.kind = kind;
        this.chatState = chatState;
        this.sorting = sorting;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                // Bit 0 is set before G, so a stored 8 is passed as G(9). The int from changedArg
                // is unboxed and discarded.
                updatedFlags = e0.w_2.G(this.changedFlags | 1);
                e0.k_2 composer = (e0.k_2) composerArg;
                ((Number) changedArg).intValue();
                ct.a_2.p(this.chatState, this.sorting, this.onSelect, composer, updatedFlags);
                return Ks.z_2.a;
            default:
                updatedFlags = e0.w_2.G(this.changedFlags | 1);
                e0.k_2 otherComposer = (e0.k_2) composerArg;
                ((Number) changedArg).intValue();
                ct.a_2.p(this.chatState, this.sorting, this.onSelect, otherComposer, updatedFlags);
                return Ks.z_2.a;
        }
    }
}
