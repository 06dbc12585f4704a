package app.chat.ui6;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

/**
 * Two constructors share one set of loosely typed fields. kind records which constructor ran, and
 * invoke casts each field back to the type that constructor stored.
 */
public final class ChatBubbleContent implements Function2 {

    public final int kind;
    public final Object source;
    public final Object content;
    public final Function1 onAction;
    public final Function1 onReact;
    public final Object extra;
    public final Object user;
    public final Object state;
    public final Object state2;
    public final Function onClick;

    public ChatBubbleContent(MessageItemState itemState, Message message, Function1 onAction, Function1 onReact,
            Function1 extraAction, Function1 userAction, Function2 stateAction, Qp.a_2 callbacks,
            Function1 clickAction) {
        this.kind = 0;
        this.source = itemState;
        this.content = message;
        this.onAction = onAction;
        this.onReact = onReact;
        this.extra = extraAction;
        this.user = userAction;
        this.state = stateAction;
        this.state2 = callbacks;
        this.onClick = clickAction;
    }

    /**
     * Here content holds the modifier, user the list state, and state and state2 the title and
     * user holders. Any change to this mapping must be mirrored in the default branch of invoke.
     */
    public ChatBubbleContent(oq.t_2 memberAddedState, androidx.compose.ui.Modifier modifier, I.I_2 slot, Function1 onAction,
            ha.t_2 listState, Function0 clickAction, androidx.compose.runtime.MutableState titleState,
            androidx.compose.runtime.MutableState userState, Function1 onReact) {
        this.kind = 1;
        this.source = memberAddedState;
        this.content = modifier;
        this.extra = slot;
        this.onAction = onAction;
        this.user = listState;
        this.onClick = clickAction;
        this.state = titleState;
        this.state2 = userState;
        this.onReact = onReact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.internal.ComposableLambda firstLambda;
        androidx.compose.runtime.internal.ComposableLambda secondLambda;
        androidx.compose.runtime.internal.ComposableLambda thirdLambda;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The body is skipped, and T is called instead, only when the low two bits of the
                // changed value equal 2 and A returns true. For example, 6 & 3 is 2, while 5 & 3
                // is 1.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    MessageItemState itemState = (MessageItemState) this.source;
                    H0.c_2.k((Message) this.content, itemState.f, null, this.onAction, this.onReact, (Function1) this.extra, (Function1) this.user, (Function2) this.state, (Qp.a_2) this.state2, (Function1) this.onClick, null, null, null, composer, 0, 0, 7172);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer screenComposer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) screenComposer).getSkipping()) {
                    String title = (String) ((androidx.compose.runtime.MutableState) this.state).getValue();
                    oq.t_2 memberAddedState = (oq.t_2) this.source;
                    vp.a_2 session = memberAddedState.j();
                    androidx.compose.runtime.MutableState userState = (androidx.compose.runtime.MutableState) this.state2;
                    User user = (User) userState.getValue();
                    androidx.compose.ui.Modifier fullWidthModifier = androidx.compose.foundation.layout.c_2.c((androidx.compose.ui.Modifier) this.content, 1.0F);
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) screenComposer;
                    composerImpl.startReplaceGroup(208837507);
                    boolean stateChanged = composerImpl.changedInstance(memberAddedState);
                    Object rememberedAction = composerImpl.rememberedValue();
                    java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The action is rebuilt only when h reports a change for memberAddedState or L
                    // returns the e0.j_2.a marker. Otherwise the stored one is reused.
                    if (stateChanged || rememberedAction == empty) {
                        rememberedAction = new app.messages.threadlist.A_2(memberAddedState, 0);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(208829709);
                    boolean memberChanged = composerImpl.changedInstance(memberAddedState);
                    ha.t_2 listState = (ha.t_2) this.user;
                    boolean anyChanged = memberChanged | composerImpl.changedInstance(listState);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    // The callback depends on two inputs and is rebuilt if either changes. Using |
                    // rather than || makes h run for both on every pass.
                    if (anyChanged || rememberedCallback == empty) {
                        rememberedCallback = new f8.a_2(11, memberAddedState, listState);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 callback = (Function1) rememberedCallback;
                    composerImpl.endReplaceGroup();
                    firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(731763332, true, new Ra.m_2(8, (Function0) this.onClick), composerImpl, 54);
                    secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(454349350, true, new Bp.B_2(this.onReact, userState, 1), composerImpl, 54);
                    thirdLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1136783875, true, new Bp.B_2(this.onAction, userState, 2), composerImpl, 54);
                    com.google.android.gms.internal.measurement.D1_2.a(false, title, session, user, fullWidthModifier, null, (I.I_2) this.extra, action, null, null, this.onAction, callback, null, firstLambda, null, null, secondLambda, thirdLambda, null, true, (Function0) this.onClick, composerImpl, 6, 819465216, 316192);
                } else {
                    ((androidx.compose.runtime.Composer) screenComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
