/*
 * Captures a ButtonScope, ChannelItemState, User and changed-flag word so they can be replayed
 * into a composable when invoked with a Composer and an Integer. Kind 0 selects x1_2.f and every
 * other value selects x1_2.g, both with identical arguments.
 */
package app.chat.compose2;

import channels.ChannelItemState;

import com.google.android.gms.internal.measurement.x1_2;

import io.getstream.chat.android.models.User;

import lang.Unit;

import layout.ButtonScope;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * User composable wrapper
 */
public final class UserComposableWrapper implements functions.Function2 {
    public final int kind;
    public final ButtonScope state;
    public final ChannelItemState handler;
    public final User user;
    public final int flags;

    public UserComposableWrapper(ButtonScope state, ChannelItemState handler, User user, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.user = user;
        // changed is kept as flags; invoke sets its lowest bit, so 2 becomes 3, before
        // ComposerKt.updateChangedFlags.
        this.flags = changed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 must be a Composer; the Integer argument is unboxed only to be discarded, so a null
        // there throws NullPointerException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                x1_2.f(state, handler, user,  composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags = ComposerKt.updateChangedFlags(flags | 1);
                x1_2.g(state, handler, user, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
