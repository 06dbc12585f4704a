/*
 * Holds a ButtonScope, Channel, User and changed-flag word and replays them into one of two
 * composables when invoked with a Composer and an Integer. Kind 0 picks x1_2.i and any other value
 * picks x1_2.j, and both receive the same arguments in the same order.
 */
package app.chat.compose2;

import com.google.android.gms.internal.measurement.x1_2;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import lang.Unit;

import layout.ButtonScope;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Channel user composable wrapper
 */
public final class ChannelUserComposableWrapper implements functions.Function2 {
    public final int kind;
    public final ButtonScope state;
    public final Channel channel;
    public final User user;
    /**
     * Changed-flag word taken from the constructor's changed parameter; each invoke sets its
     * lowest bit, so 8 becomes 9, before ComposerKt.updateChangedFlags.
     */
    public final int flags;

    public ChannelUserComposableWrapper(ButtonScope state, Channel channel, User user, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.channel = channel;
        this.user = user;
        this.flags = changed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The Integer argument is unboxed only to be discarded, so a null there throws
        // NullPointerException and a non-Integer throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                int changedFlagContent = ComposerKt.updateChangedFlags(flags | 1);
                x1_2.i(state, channel, user, composer, changedFlagContent);
                return Unit.INSTANCE;
            default:
                int currentChangedFlags = ComposerKt.updateChangedFlags(flags | 1);
                // These locals only alias the final fields and do not change what x1_2.j receives.
                ButtonScope currentState = state;
                Channel channelState = channel;
                User userState = user;
                x1_2.j(currentState, channelState, userState, composer, currentChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
