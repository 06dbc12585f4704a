/*
 * Replays a stored r0.s_2 value, a chat state, a Qp.a_2 value, thirteen bt-typed values and two
 * int masks into ct.a_2.n whenever it is invoked with a composer. The incoming int is discarded,
 * so what ct.a_2.n receives depends only on the constructor's arguments.
 */
package app.chat.ui6;

public final class ChatHeaderInvoker implements bt.p_2 {

    public final r0.s_2 viewState;
    public final Or.n_2 chatState;
    public final Qp.a_2 scope;
    public final bt.l_2 onBack;
    public final bt.l_2 onInfo;
    public final bt.l_2 onSearch;
    public final bt.p_2 onAvatar;
    public final bt.l_2 onTitle;
    public final bt.l_2 onSubtitle;
    public final bt.p_2 onMenu;
    public final bt.q_2 onCall;
    public final bt.q_2 onVideo;
    public final bt.q_2 onMute;
    public final bt.q_2 onBlock;
    public final bt.l_2 onLeave;
    public final bt.p_2 onJoin;
    /**
     * invoke sets bit 0 on flags before G: 0 becomes 1 and 1 stays 1. changedFlags passes through
     * G unchanged.
     */
    public final int flags;
    public final int changedFlags;

    public ChatHeaderInvoker(r0.s_2 viewState, Or.n_2 chatState, Qp.a_2 scope, bt.l_2 onBack,
            bt.l_2 onInfo, bt.l_2 onSearch, bt.p_2 onAvatar, bt.l_2 onTitle,
            bt.l_2 onSubtitle, bt.p_2 onMenu, bt.q_2 onCall, bt.q_2 onVideo,
            bt.q_2 onMute, bt.q_2 onBlock, bt.l_2 onLeave, bt.p_2 onJoin, int flags, int changedFlags) {
        this.viewState = viewState;
        this.chatState = chatState;
        this.scope = scope;
        this.onBack = onBack;
        this.onInfo = onInfo;
        this.onSearch = onSearch;
        this.onAvatar = onAvatar;
        this.onTitle = onTitle;
        this.onSubtitle = onSubtitle;
        this.onMenu = onMenu;
        this.onCall = onCall;
        this.onVideo = onVideo;
        this.onMute = onMute;
        this.onBlock = onBlock;
        this.onLeave = onLeave;
        this.onJoin = onJoin;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e0.k_2 composer = (e0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is unboxed but its value is not used; only the stored masks feed G.
        int updatedFlags = e0.w_2.G(this.flags | 1);
        int updatedChangedFlags = e0.w_2.G(this.changedFlags);
        r0.s_2 viewState = this.viewState;
        Or.n_2 chatState = this.chatState;
        Qp.a_2 scope = this.scope;
        bt.l_2 onBack = this.onBack;
        bt.l_2 onInfo = this.onInfo;
        bt.l_2 onSearch = this.onSearch;
        bt.p_2 onAvatar = this.onAvatar;
        bt.l_2 onTitle = this.onTitle;
        bt.l_2 onSubtitle = this.onSubtitle;
        bt.p_2 onMenu = this.onMenu;
        bt.q_2 onCall = this.onCall;
        bt.q_2 onVideo = this.onVideo;
        bt.q_2 onMute = this.onMute;
        bt.q_2 onBlock = this.onBlock;
        bt.l_2 onLeave = this.onLeave;
        bt.p_2 onJoin = this.onJoin;
        // Order matches the constructor exactly, with composer and both masks appended. Reordering
        // swaps same-typed values such as the bt.l_2 handlers without any compile error.
        ct.a_2.n(viewState, chatState, scope, onBack, onInfo, onSearch, onAvatar, onTitle, onSubtitle, onMenu, onCall, onVideo, onMute, onBlock, onLeave, onJoin, composer, updatedFlags, updatedChangedFlags);
        return Ks.z_2.a;
    }
}
