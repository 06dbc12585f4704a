/*
 * Holds the arguments for one of two channel composables and replays them when invoked with a
 * UiComposer. The constructor used fixes variant: the String/FormConfig/Modifier2 constructor sets
 * 0 for ChannelSubtitle, and the List/Lambda2/ChatUser constructor sets 1 for
 * ShowEditChannelSheet. The untyped fields payload, settings and target hold different types per
 * variant and are cast back in invoke.
 */
package app.messages.ui;

import app.ui.support.ComposeSupport;
import app.chat.util3.ChatUtilsKt;
import app.core.UnitResult;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.chat.navigation.ChatUser;
import app.messages.FormConfig;
import app.modifier.Modifier2;
import app.runtime.ComposeFlags;
import app.runtime.UiComposer;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.List;

public final class ChannelUserLambda implements Lambda2 {
    public final int variant;
    public final Channel channel;
    public final User user;
    /**
     * Holds a String under variant 0 and a List under variant 1; the cast in invoke relies on
     * variant and constructor staying paired.
     */
    public final Object payload;
    public final boolean flag;
    public final Object settings;
    public final Lambda0 action;
    public final Object target;

    // The trailing int is accepted but not stored.
    public ChannelUserLambda(Channel channel, User user, String text, boolean flag, FormConfig formConfig, Lambda0 action, Modifier2 modifier, int flags) {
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
        // Variant is final and set only by the constructors, so each branch's casts match what
        // that constructor stored. Variant 0 passes flag fourth, while variant 1 passes it last.
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                int changed = ComposeFlags.updateChangedFlags(1);
                ChatUtilsKt.ChannelSubtitle(this.channel, this.user, (String) this.payload, this.flag, (FormConfig) this.settings, this.action, (Modifier2) this.target, composer, changed);
                return UnitResult.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // This branch seeds the flags with the constant 24577, where variant 0 uses 1.
                int changed = ComposeFlags.updateChangedFlags(24577);
                ComposeSupport.ShowEditChannelSheet(this.channel, this.user, (List) this.payload, (Lambda2) this.settings, this.action, (ChatUser) this.target, this.flag, composer, changed);
                return UnitResult.INSTANCE;
            }
        }
    }

    // The trailing int is accepted but not stored.
    public ChannelUserLambda(Channel channel, User user, List list, Lambda2 handler, Lambda0 action, ChatUser chatUser, boolean flag, int flags) {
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
