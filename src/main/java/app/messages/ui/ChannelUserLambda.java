package app.messages.ui;

import app.ui.support.ComposeSupport;
import app.chat.util3.ChatUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.chat.navigation.ChatUser;
import app.messages.FormConfig;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.List;

/**
 * Two call shapes share one class. The constructor used fixes variant, and invoke casts the
 * Object-typed fields back according to that variant.
 */
public final class ChannelUserLambda implements Function2 {
    public final int variant;
    public final Channel channel;
    public final User user;
    /**
     * Holds a String in variant 0 and a List in variant 1.
     */
    public final Object payload;
    public final boolean flag;
    /**
     * Holds a FormConfig in variant 0 and a Function2 handler in variant 1.
     */
    public final Object settings;
    public final Function0 action;
    /**
     * Holds a Modifier2 in variant 0 and a ChatUser in variant 1.
     */
    public final Object target;

    // The trailing int is accepted but not stored.
    public ChannelUserLambda(Channel channel, User user, String text, boolean flag, FormConfig formConfig, Function0 action, Modifier modifier, int flags) {
        this.variant = 0;
        this.channel = channel;
        this.user = user;
        this.payload = text;
        this.flag = flag;
        this.settings = formConfig;
        this.action = action;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are set only by the two constructors, so each cast below matches what was stored
        // for that variant.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChatUtilsKt.ChannelSubtitle(this.channel, this.user, (String) this.payload, this.flag, (FormConfig) this.settings, this.action, (Modifier) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                ComposeSupport.ShowEditChannelSheet(this.channel, this.user, (List) this.payload, (Function2) this.settings, this.action, (ChatUser) this.target, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    // The trailing int is accepted but not stored.
    public ChannelUserLambda(Channel channel, User user, List list, Function2 handler, Function0 action, ChatUser chatUser, boolean flag, int flags) {
        this.variant = 1;
        this.channel = channel;
        this.user = user;
        this.payload = list;
        this.settings = handler;
        this.action = action;
        this.target = chatUser;
        this.flag = flag;
    }
}
