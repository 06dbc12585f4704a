package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

/**
 * Captures the arguments for one ct.a_2.v call and replays them on each invoke. This includes six
 * m0.b_2 values and three int words.
 */
public final class ChatFooterInvoker implements Function2 {

    public final MessageItemState chatState;
    public final ReactionSortingByFirstReactionAt sorting;
    public final Function1 onSend;
    public final androidx.compose.ui.Modifier inputState;
    public final Qp.a_2 scope;
    public final Function1 onAttach;
    public final Function1 onTyping;
    public final Function2 onVoice;
    public final Function3 onEmoji;
    public final Function3 onCommand;
    public final Function3 onDraft;
    public final Function3 onMention;
    public final Function1 onQuote;
    public final Function2 onPaste;
    public final Function1 onClear;
    public final Function1 onCancel;
    public final Function0 onDismiss;
    public final Function2 onLink;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onSubmit;
    public final androidx.compose.runtime.internal.ComposableLambda stateA;
    public final androidx.compose.runtime.internal.ComposableLambda stateB;
    public final androidx.compose.runtime.internal.ComposableLambda stateC;
    public final androidx.compose.runtime.internal.ComposableLambda stateD;
    public final androidx.compose.runtime.internal.ComposableLambda stateE;
    public final androidx.compose.runtime.internal.ComposableLambda stateF;
    public final int flags;
    public final int changedFlags;
    public final int changedFlagsB;

    public ChatFooterInvoker(MessageItemState chatState, ReactionSortingByFirstReactionAt sorting, Function1 onSend,
            androidx.compose.ui.Modifier inputState, Qp.a_2 scope, Function1 onAttach, Function1 onTyping,
            Function2 onVoice, Function3 onEmoji, Function3 onCommand, Function3 onDraft,
            Function3 onMention, Function1 onQuote, Function2 onPaste, Function1 onClear, Function1 onCancel,
            Function0 onDismiss, Function2 onLink, Function1 onFocus, Function1 onBlur, Function1 onSubmit,
            androidx.compose.runtime.internal.ComposableLambda stateA, androidx.compose.runtime.internal.ComposableLambda stateB, androidx.compose.runtime.internal.ComposableLambda stateC,
            androidx.compose.runtime.internal.ComposableLambda stateD, androidx.compose.runtime.internal.ComposableLambda stateE, androidx.compose.runtime.internal.ComposableLambda stateF, int flags,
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
        // The composer must be an e0.k_2. The second argument is unboxed but otherwise unused, and
        // a null there throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only flags gets bit 0 set, so 8 becomes 9. Both changed words go through G as stored,
        // unlike ChatListInvoker, where one word skips G.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        int updatedChangedFlagsB = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
        androidx.compose.runtime.internal.ComposableLambda stateE = this.stateE;
        androidx.compose.runtime.internal.ComposableLambda stateF = this.stateF;
        // Arguments follow constructor order. Neighbours such as onEmoji through onMention share
        // Function3, so a swap compiles silently.
        ct.a_2.v(this.chatState, this.sorting, this.onSend, this.inputState, this.scope, this.onAttach, this.onTyping, this.onVoice, this.onEmoji, this.onCommand, this.onDraft, this.onMention, this.onQuote, this.onPaste, this.onClear, this.onCancel, this.onDismiss, this.onLink, this.onFocus, this.onBlur, this.onSubmit, this.stateA, this.stateB, this.stateC, this.stateD, stateE, stateF, composer, updatedFlags, updatedChangedFlags, updatedChangedFlagsB);
        return Unit.INSTANCE;
    }
}
