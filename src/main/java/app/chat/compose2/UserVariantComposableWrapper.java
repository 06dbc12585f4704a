/*
 * Captures a ButtonScope, ChannelUiState, User and changed-flag word and replays them into one of
 * two composables when invoked with a Composer and an Integer. Kind 0 calls X1_2.b and every other
 * value calls ColumnHelpers.UserVariantItem, both with the same argument order.
 */
package app.chat.compose2;

import channels.ChannelUiState;

import columns.ColumnHelpers;

import com.google.android.gms.internal.measurement.X1_2;

import functions.Function2;

import io.getstream.chat.android.models.User;

import lang.Unit;

import layout.ButtonScope;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * User variant composable wrapper
 */
public final class UserVariantComposableWrapper implements Function2 {
    public final int kind;
    public final ButtonScope state;
    /**
     * Holds the ChannelUiState from the constructor; both branches pass it as the second argument.
     */
    public final ChannelUiState callback;
    public final User user;
    public final int flags;

    public UserVariantComposableWrapper(ButtonScope state, ChannelUiState channelUiState, User user, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = channelUiState;
        this.user = user;
        this.flags = changed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The Integer argument is unboxed only to be discarded, so a null there throws
        // NullPointerException before either composable runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // ORing 1 sets the lowest bit, so a stored 0 becomes 1 before updateChangedFlags;
                // the default branch does the same.
                int changedFlags = ComposerKt.updateChangedFlags(flags | 1);
                X1_2.b(state, callback, user, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int currentChangedFlags = ComposerKt.updateChangedFlags(flags | 1);
                ColumnHelpers.UserVariantItem(state, callback, user, composer, currentChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
