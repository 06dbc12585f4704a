/*
 * Holds the arguments for one of two two-argument render calls and forwards them, with the
 * composer, to a static renderer chosen by kind. Kind 0 comes from the first constructor and
 * passes a single Message through H0.c_2.k. Kind 1 comes from the second constructor: it reads a
 * title and a user from two e0.c0_2 holders, caches two objects across calls, wraps three stored
 * values in m0.c_2.d lambdas and hands everything to D1_2.a.
 */
package app.chat.ui6;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

public final class ChatBubbleContent implements bt.p_2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any non-zero value as
     * the second branch.
     */
    public final int kind;
    /**
     * source, content, extra, user, state and state2 hold different types per kind (content is a
     * Message for kind 0 and an r0.p_2 for kind 1), and invoke casts them back by kind, so a field
     * filled by one constructor must only be read by its own branch.
     */
    public final Object source;
    public final Object content;
    public final bt.l_2 onAction;
    public final bt.l_2 onReact;
    public final Object extra;
    public final Object user;
    public final Object state;
    public final Object state2;
    /**
     * Declared as Ks.c_2 but holds a bt.l_2 for kind 0 and a bt.a_2 for kind 1, matching the casts
     * in invoke.
     */
    public final Ks.c_2 onClick;

    public ChatBubbleContent(Or.n_2 itemState, Message message, bt.l_2 onAction, bt.l_2 onReact,
            bt.l_2 extraAction, bt.l_2 userAction, bt.p_2 stateAction, Qp.a_2 callbacks,
            bt.l_2 clickAction) {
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

    public ChatBubbleContent(oq.t_2 memberAddedState, r0.p_2 modifier, I.I_2 slot, bt.l_2 onAction,
            ha.t_2 listState, bt.a_2 clickAction, e0.c0_2 titleState,
            e0.c0_2 userState, bt.l_2 onReact) {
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
        m0.b_2 firstLambda;
        m0.b_2 secondLambda;
        m0.b_2 thirdLambda;
        switch (this.kind) {
            case 0:
                e0.k_2 composer = (e0.k_2) composerArg;
                // Renders unless the low two bits of the changed value equal 2 and A() returns
                // true, in which case only T() runs. For example, 6 & 3 = 2 defers to A(), while 3
                // and 5 give 3 and 1 and render at once.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((e0.o_2) composer).A()) {
                    Or.n_2 itemState = (Or.n_2) this.source;
                    // Only the f field of the Or.n_2 holder is passed on; the seven stored values
                    // follow in the order the first constructor received them.
                    H0.c_2.k((Message) this.content, itemState.f, null, this.onAction, this.onReact, (bt.l_2) this.extra, (bt.l_2) this.user, (bt.p_2) this.state, (Qp.a_2) this.state2, (bt.l_2) this.onClick, null, null, null, composer, 0, 0, 7172);
                } else {
                    ((e0.o_2) composer).T();
                }
                return Ks.z_2.a;
            default:
                e0.k_2 screenComposer = (e0.k_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((e0.o_2) screenComposer).A()) {
                    // Both holders are read on every rendering pass and cast to String and User,
                    // so a holder carrying another type fails here with ClassCastException.
                    String title = (String) ((e0.c0_2) this.state).getValue();
                    oq.t_2 memberAddedState = (oq.t_2) this.source;
                    vp.a_2 session = memberAddedState.j();
                    e0.c0_2 userState = (e0.c0_2) this.state2;
                    User user = (User) userState.getValue();
                    r0.s_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c((r0.p_2) this.content, 1.0F);
                    e0.o_2 composerImpl = (e0.o_2) screenComposer;
                    // Between this Z call and the p(false) below, the action comes from L(). It is
                    // rebuilt and stored through k0 only when h(memberAddedState) is true or L()
                    // returns the e0.j_2.a marker.
                    composerImpl.Z(208837507);
                    boolean stateChanged = composerImpl.h(memberAddedState);
                    Object rememberedAction = composerImpl.L();
                    e0.W empty = e0.j_2.a;
                    if (stateChanged || rememberedAction == empty) {
                        rememberedAction = new app.messages.threadlist.A_2(memberAddedState, 0);
                        composerImpl.k0(rememberedAction);
                    }
                    bt.a_2 action = (bt.a_2) rememberedAction;
                    composerImpl.p(false);
                    composerImpl.Z(208829709);
                    boolean memberChanged = composerImpl.h(memberAddedState);
                    ha.t_2 listState = (ha.t_2) this.user;
                    // The non-short-circuit | makes h run for listState even when memberAddedState
                    // already reported a change, so the f8.a_2 callback is rebuilt if either value
                    // changes.
                    boolean anyChanged = memberChanged | composerImpl.h(listState);
                    Object rememberedCallback = composerImpl.L();
                    if (anyChanged || rememberedCallback == empty) {
                        rememberedCallback = new f8.a_2(11, memberAddedState, listState);
                        composerImpl.k0(rememberedCallback);
                    }
                    bt.l_2 callback = (bt.l_2) rememberedCallback;
                    composerImpl.p(false);
                    // onReact and onAction are each wrapped with userState, differing only in the
                    // variant number 1 or 2 passed to Bp.B_2.
                    firstLambda = m0.c_2.d(731763332, new Ra.m_2(8, (bt.a_2) this.onClick), composerImpl);
                    secondLambda = m0.c_2.d(454349350, new Bp.B_2(this.onReact, userState, 1), composerImpl);
                    thirdLambda = m0.c_2.d(-1136783875, new Bp.B_2(this.onAction, userState, 2), composerImpl);
                    // onAction reaches D1_2.a both directly and inside thirdLambda, and onClick
                    // reaches it both inside firstLambda and as the final value argument.
                    com.google.android.gms.internal.measurement.D1_2.a(false, title, session, user, fullWidthModifier, null, (I.I_2) this.extra, action, null, null, this.onAction, callback, null, firstLambda, null, null, secondLambda, thirdLambda, null, true, (bt.a_2) this.onClick, composerImpl, 6, 819465216, 316192);
                } else {
                    ((e0.o_2) screenComposer).T();
                }
                return Ks.z_2.a;
        }
    }
}
