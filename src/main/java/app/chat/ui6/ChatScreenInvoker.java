/*
 * Captures the argument list for d7.e_2.l and replays it into that call each time it is invoked
 * with a composer. The list is a qq.j_2 value, a sorting choice, values of the r0 and G types, a
 * SurveyViewModel, a Qp.a_2 value, many bt-typed values and five m0.b_2 values. Unlike the other
 * invokers here, it stores no int mask at all. The int arriving in changedArg is unboxed and
 * dropped, so the only per-instance input is the captured objects.
 */
package app.chat.ui6;

import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt;

public final class ChatScreenInvoker implements bt.p_2 {

    public final qq.j_2 viewModel;
    public final ReactionSortingByFirstReactionAt sorting;
    public final r0.s_2 modifier;
    public final G.y0_2 inset;
    public final Qp.a_2 scope;
    /**
     * Passed to d7.e_2.l in the sixth slot, right after the Qp.a_2 value.
     */
    public final SurveyViewModel theme;
    public final G.e_2 style;
    public final G.j_2 layout;
    public final bt.l_2 onBack;
    public final bt.l_2 onInfo;
    public final bt.l_2 onSearch;
    public final bt.a_2 onMore;
    public final bt.l_2 onAttach;
    public final bt.a_2 onSend;
    public final bt.l_2 onRead;
    /**
     * content, header and footer are the three bt.p_2 values, scattered among the bt.q_2 and
     * bt.l_2 ones; their call positions must match the constructor's.
     */
    public final bt.p_2 content;
    public final bt.q_2 onPreview;
    public final bt.q_2 onLongPress;
    public final bt.q_2 onReply;
    public final bt.q_2 onReact;
    public final bt.l_2 onThread;
    public final bt.p_2 header;
    public final bt.l_2 onPin;
    public final bt.l_2 onEdit;
    public final bt.p_2 footer;
    public final bt.l_2 stateA;
    public final bt.l_2 stateB;
    public final bt.l_2 stateC;
    public final bt.l_2 stateD;
    public final bt.l_2 stateE;
    public final bt.a_2 onDismiss;
    /**
     * Despite the names, changedA to changedE are m0.b_2 values, not int masks. They are forwarded
     * as the last five stored arguments, just before composer.
     */
    public final m0.b_2 changedA;
    public final m0.b_2 changedB;
    public final m0.b_2 changedC;
    public final m0.b_2 changedD;
    public final m0.b_2 changedE;

    // The trailing int is accepted but not stored; invoke passes fixed changed flags.
    public ChatScreenInvoker(qq.j_2 viewModel, ReactionSortingByFirstReactionAt sorting, r0.s_2 modifier,
            G.y0_2 inset, Qp.a_2 scope, SurveyViewModel theme, G.e_2 style, G.j_2 layout,
            bt.l_2 onBack, bt.l_2 onInfo, bt.l_2 onSearch, bt.a_2 onMore, bt.l_2 onAttach,
            bt.a_2 onSend, bt.l_2 onRead, bt.p_2 content, bt.q_2 onPreview,
            bt.q_2 onLongPress, bt.q_2 onReply, bt.q_2 onReact,
            bt.l_2 onThread, bt.p_2 header, bt.l_2 onPin, bt.l_2 onEdit,
            bt.p_2 footer, bt.l_2 stateA, bt.l_2 stateB, bt.l_2 stateC,
            bt.l_2 stateD, bt.l_2 stateE, bt.a_2 onDismiss, m0.b_2 changedA,
            m0.b_2 changedB, m0.b_2 changedC, m0.b_2 changedD, m0.b_2 changedE,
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
        e0.k_2 composer = (e0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // Because the mask is built from a constant, no constructor argument or incoming int can
        // alter what d7.e_2.l receives as its final parameter.
        int updatedFlags = e0.w_2.G(12845065);
        qq.j_2 viewModel = this.viewModel;
        ReactionSortingByFirstReactionAt sorting = this.sorting;
        r0.s_2 modifier = this.modifier;
        G.y0_2 inset = this.inset;
        Qp.a_2 scope = this.scope;
        SurveyViewModel theme = this.theme;
        G.e_2 style = this.style;
        G.j_2 layout = this.layout;
        bt.l_2 onBack = this.onBack;
        bt.l_2 onInfo = this.onInfo;
        bt.l_2 onSearch = this.onSearch;
        bt.a_2 onMore = this.onMore;
        bt.l_2 onAttach = this.onAttach;
        bt.a_2 onSend = this.onSend;
        bt.l_2 onRead = this.onRead;
        bt.p_2 content = this.content;
        bt.q_2 onPreview = this.onPreview;
        bt.q_2 onLongPress = this.onLongPress;
        bt.q_2 onReply = this.onReply;
        bt.q_2 onReact = this.onReact;
        bt.l_2 onThread = this.onThread;
        bt.p_2 header = this.header;
        bt.l_2 onPin = this.onPin;
        bt.l_2 onEdit = this.onEdit;
        bt.p_2 footer = this.footer;
        bt.l_2 stateA = this.stateA;
        bt.l_2 stateB = this.stateB;
        bt.l_2 stateC = this.stateC;
        bt.l_2 stateD = this.stateD;
        bt.l_2 stateE = this.stateE;
        bt.a_2 onDismiss = this.onDismiss;
        m0.b_2 changedA = this.changedA;
        m0.b_2 changedB = this.changedB;
        m0.b_2 changedC = this.changedC;
        m0.b_2 changedD = this.changedD;
        m0.b_2 changedE = this.changedE;
        // Stored values go out in constructor order, followed by composer and the single mask. The
        // four bt.q_2 values and the five bt.l_2 values stateA to stateE sit in same-typed runs,
        // so a misordering would compile.
        d7.e_2.l(viewModel, sorting, modifier, inset, scope, theme, style, layout, onBack, onInfo, onSearch, onMore, onAttach, onSend, onRead, content, onPreview, onLongPress, onReply, onReact, onThread, header, onPin, onEdit, footer, stateA, stateB, stateC, stateD, stateE, onDismiss, changedA, changedB, changedC, changedD, changedE, composer, updatedFlags);
        return Ks.z_2.a;
    }
}
