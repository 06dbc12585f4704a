package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

public final class ChatSwitchInvoker implements Function2 {

    public final int kind;
    public final MessageItemState chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final Function1 onSelect;
    public final int changedFlags;

    /**
     * kind comes last here although it is the first field. Callers must not swap it with
     * changedFlags, since both are ints.
     */
    public ChatSwitchInvoker(MessageItemState chatState, ReactionSortingByFirstReactionAt sorting, Function1 onSelect,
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
        // Both branches make the same ct.a_2.p call with bit 0 of changedFlags set, so every kind
        // value behaves alike.
        switch (this.kind) {
            case 0:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ct.a_2.p(this.chatState, this.sorting, this.onSelect, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ct.a_2.p(this.chatState, this.sorting, this.onSelect, otherComposer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
