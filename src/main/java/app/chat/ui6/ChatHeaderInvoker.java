package app.chat.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

/**
 * Captures the arguments for one ct.a_2.n call and replays them on each invoke. Nothing is
 * recomputed between calls.
 */
public final class ChatHeaderInvoker implements Function2 {

    public final androidx.compose.ui.Modifier viewState;
    public final MessageItemState chatState;
    public final Qp.a_2 scope;
    public final Function1 onBack;
    public final Function1 onInfo;
    public final Function1 onSearch;
    public final Function2 onAvatar;
    public final Function1 onTitle;
    public final Function1 onSubtitle;
    public final Function2 onMenu;
    public final Function3 onCall;
    public final Function3 onVideo;
    public final Function3 onMute;
    public final Function3 onBlock;
    public final Function1 onLeave;
    public final Function2 onJoin;
    public final int flags;
    public final int changedFlags;

    public ChatHeaderInvoker(androidx.compose.ui.Modifier viewState, MessageItemState chatState, Qp.a_2 scope, Function1 onBack,
            Function1 onInfo, Function1 onSearch, Function2 onAvatar, Function1 onTitle,
            Function1 onSubtitle, Function2 onMenu, Function3 onCall, Function3 onVideo,
            Function3 onMute, Function3 onBlock, Function1 onLeave, Function2 onJoin, int flags, int changedFlags) {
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
        // The composer must be an e0.k_2. The second argument must be a non-null Number, and its
        // value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // flags gets bit 0 set before G, so 4 becomes 5. changedFlags goes through G without that
        // bit.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        androidx.compose.ui.Modifier viewState = this.viewState;
        MessageItemState chatState = this.chatState;
        Qp.a_2 scope = this.scope;
        Function1 onBack = this.onBack;
        Function1 onInfo = this.onInfo;
        Function1 onSearch = this.onSearch;
        Function2 onAvatar = this.onAvatar;
        Function1 onTitle = this.onTitle;
        Function1 onSubtitle = this.onSubtitle;
        Function2 onMenu = this.onMenu;
        Function3 onCall = this.onCall;
        Function3 onVideo = this.onVideo;
        Function3 onMute = this.onMute;
        Function3 onBlock = this.onBlock;
        Function1 onLeave = this.onLeave;
        Function2 onJoin = this.onJoin;
        // onBack, onInfo and onSearch share Function1, and onCall through onBlock share Function3, so
        // order mistakes still compile.
        ct.a_2.n(viewState, chatState, scope, onBack, onInfo, onSearch, onAvatar, onTitle, onSubtitle, onMenu, onCall, onVideo, onMute, onBlock, onLeave, onJoin, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
