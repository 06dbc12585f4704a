package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;

/**
 * Captures every argument for one d7.e_2.l call and replays them on each invoke. No field is
 * reassigned after construction.
 */
public final class ChatScreenInvoker implements Function2 {

    public final MessageListViewModel viewModel;
    public final ReactionSortingByFirstReactionAt sorting;
    public final androidx.compose.ui.Modifier modifier;
    public final G.y0_2 inset;
    public final Qp.a_2 scope;
    public final SurveyViewModel theme;
    public final G.e_2 style;
    public final G.j_2 layout;
    public final Function1 onBack;
    public final Function1 onInfo;
    public final Function1 onSearch;
    public final Function0 onMore;
    public final Function1 onAttach;
    public final Function0 onSend;
    public final Function1 onRead;
    public final Function2 content;
    public final Function3 onPreview;
    public final Function3 onLongPress;
    public final Function3 onReply;
    public final Function3 onReact;
    public final Function1 onThread;
    public final Function2 header;
    public final Function1 onPin;
    public final Function1 onEdit;
    public final Function2 footer;
    public final Function1 stateA;
    public final Function1 stateB;
    public final Function1 stateC;
    public final Function1 stateD;
    public final Function1 stateE;
    public final Function0 onDismiss;
    /**
     * Despite their names, changedA through changedE are m0.b_2 values passed as ordinary
     * arguments. They play no part in the int flags.
     */
    public final androidx.compose.runtime.internal.ComposableLambda changedA;
    public final androidx.compose.runtime.internal.ComposableLambda changedB;
    public final androidx.compose.runtime.internal.ComposableLambda changedC;
    public final androidx.compose.runtime.internal.ComposableLambda changedD;
    public final androidx.compose.runtime.internal.ComposableLambda changedE;

    // The trailing int is accepted but not stored; invoke passes fixed changed flags.
    public ChatScreenInvoker(MessageListViewModel viewModel, ReactionSortingByFirstReactionAt sorting, androidx.compose.ui.Modifier modifier,
            G.y0_2 inset, Qp.a_2 scope, SurveyViewModel theme, G.e_2 style, G.j_2 layout,
            Function1 onBack, Function1 onInfo, Function1 onSearch, Function0 onMore, Function1 onAttach,
            Function0 onSend, Function1 onRead, Function2 content, Function3 onPreview,
            Function3 onLongPress, Function3 onReply, Function3 onReact,
            Function1 onThread, Function2 header, Function1 onPin, Function1 onEdit,
            Function2 footer, Function1 stateA, Function1 stateB, Function1 stateC,
            Function1 stateD, Function1 stateE, Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda changedA,
            androidx.compose.runtime.internal.ComposableLambda changedB, androidx.compose.runtime.internal.ComposableLambda changedC, androidx.compose.runtime.internal.ComposableLambda changedD, androidx.compose.runtime.internal.ComposableLambda changedE,
            int changed) {
        this.viewModel = viewModel;
        this.sorting = sorting;
        this.modifier = modifier;
        this.inset = inset;
        this.scope = scope;
        this.theme = theme;
        this.style = style;
        this.layout = layout;
        this.onBack = onBack;
        this.onInfo = onInfo;
        this.onSearch = onSearch;
        this.onMore = onMore;
        this.onAttach = onAttach;
        this.onSend = onSend;
        this.onRead = onRead;
        this.content = content;
        this.onPreview = onPreview;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.onReact = onReact;
        this.onThread = onThread;
        this.header = header;
        this.onPin = onPin;
        this.onEdit = onEdit;
        this.footer = footer;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.onDismiss = onDismiss;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.changedD = changedD;
        this.changedE = changedE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be an e0.k_2, and the second argument must be a non-null Number. Its
        // value does not reach the call.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // This same constant feeds G on every invocation, so the flags never depend on state held
        // by this object.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12845065);
        MessageListViewModel viewModel = this.viewModel;
        ReactionSortingByFirstReactionAt sorting = this.sorting;
        androidx.compose.ui.Modifier modifier = this.modifier;
        G.y0_2 inset = this.inset;
        Qp.a_2 scope = this.scope;
        SurveyViewModel theme = this.theme;
        G.e_2 style = this.style;
        G.j_2 layout = this.layout;
        Function1 onBack = this.onBack;
        Function1 onInfo = this.onInfo;
        Function1 onSearch = this.onSearch;
        Function0 onMore = this.onMore;
        Function1 onAttach = this.onAttach;
        Function0 onSend = this.onSend;
        Function1 onRead = this.onRead;
        Function2 content = this.content;
        Function3 onPreview = this.onPreview;
        Function3 onLongPress = this.onLongPress;
        Function3 onReply = this.onReply;
        Function3 onReact = this.onReact;
        Function1 onThread = this.onThread;
        Function2 header = this.header;
        Function1 onPin = this.onPin;
        Function1 onEdit = this.onEdit;
        Function2 footer = this.footer;
        Function1 stateA = this.stateA;
        Function1 stateB = this.stateB;
        Function1 stateC = this.stateC;
        Function1 stateD = this.stateD;
        Function1 stateE = this.stateE;
        Function0 onDismiss = this.onDismiss;
        androidx.compose.runtime.internal.ComposableLambda changedA = this.changedA;
        androidx.compose.runtime.internal.ComposableLambda changedB = this.changedB;
        androidx.compose.runtime.internal.ComposableLambda changedC = this.changedC;
        androidx.compose.runtime.internal.ComposableLambda changedD = this.changedD;
        androidx.compose.runtime.internal.ComposableLambda changedE = this.changedE;
        // Order must match d7.e_2.l exactly. Runs such as onBack, onInfo, onSearch and stateA
        // through stateE share a type, so a swap compiles and passes the wrong callback.
        d7.e_2.l(viewModel, sorting, modifier, inset, scope, theme, style, layout, onBack, onInfo, onSearch, onMore, onAttach, onSend, onRead, content, onPreview, onLongPress, onReply, onReact, onThread, header, onPin, onEdit, footer, stateA, stateB, stateC, stateD, stateE, onDismiss, changedA, changedB, changedC, changedD, changedE, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
