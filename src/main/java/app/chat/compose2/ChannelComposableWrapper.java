/*
 * Captures a ButtonScope, a ChannelUiState and a changed-flag word so a composable can be re-run
 * later as a function of a Composer and an Integer. The kind fixed at construction picks which of
 * two composables gets the captured values.
 */
package app.chat.compose2;

import channels.ChannelUiState;

import columns.ColumnHelpers;

import com.google.android.gms.internal.measurement.X1_2;

import functions.Function2;

import lang.Unit;

import layout.ButtonScope;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Channel composable wrapper
 */
public final class ChannelComposableWrapper implements Function2 {
    public final ButtonScope state;
    /**
     * 0 selects X1_2.d; every other value selects ColumnHelpers.ChannelActionItem.
     */
    public final int kind;
    public final ChannelUiState callback;
    public final int flags;

    public ChannelComposableWrapper(ButtonScope scope, ChannelUiState channelUiState, int changed, int kind) {
        this.kind = kind;
        this.state = scope;
        this.callback = channelUiState;
        this.flags = changed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 must be a Composer; the Integer argument is only unboxed and discarded, so a null
        // there throws NullPointerException before anything is called.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // ORing 1 sets the lowest bit, so a stored 6 becomes 7 before
                // ComposerKt.updateChangedFlags; the default branch does the same.
                int twoPaneLayoutUpdateFlags = ComposerKt.updateChangedFlags(flags | 1);

                X1_2.d(state, callback, composer, twoPaneLayoutUpdateFlags);
                return Unit.INSTANCE;
            default:
                int changedData = ComposerKt.updateChangedFlags(flags | 1);
                ColumnHelpers.ChannelActionItem(state, callback, composer, changedData);
                return Unit.INSTANCE;
        }
    }
}
