/*
 * Stores up to seven values in Object slots plus two flag words. When invoked with a Composer and
 * an Integer, it casts the slots back and calls one of four composables picked by kind. The
 * general constructor accepts any kind, while the two typed constructors fix kind 1 for b_2.p and
 * kind 3 for EventsComposeKt.SearchTextField; kind 2, for w1_2.d, can only be set through the
 * general constructor. Slot roles change per kind, so a mismatch between constructor and kind
 * surfaces as a ClassCastException in invoke.
 */
package app.chat.compose2;

import app.documents.ui.DocumentsState;
import app.account.NotificationPreferencesScreenState;
import app.ui.CornerBasedShape;

import channels.ChannelUiState;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.w1_2;

import functions.ComposableLambda4;
import functions.Function0;
import functions.Function1;
import functions.Function2;

import io.getstream.chat.android.models.User;

import lang.KFunction;
import lang.Unit;

import modifiers.Modifier;
import modifiers.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerKt;

import app.events.compose.EventsComposeKt;

import textfield.TextFieldState;

/**
 * Mixed composable wrapper
 */
public final class MixedComposableWrapper implements Function2 {
    /**
     * 0 calls X1_2.k, 1 calls b_2.p, 2 calls w1_2.d, and any other value calls SearchTextField.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object seventh;
    /**
     * Cast to Function1 for kinds 0, 2 and 3, and to Function0 for kind 1.
     */
    public final KFunction third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public final int flags;
    public final int changed;

    /**
     * Parameter names do not match slot names: updatedChannelFlow goes to seventh, callback to
     * third, and the two KFunction parameters to fourth and fifth. Kind 0 casts fourth and fifth
     * to ComposableLambda4, and kind 2 casts them to Function1.
     */
    public MixedComposableWrapper(Object first, Object second, Object updatedChannelFlow, Function1 callback, KFunction deleteChannelFunction, KFunction toggleAudioFunction, Object listener, int flags, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.seventh = updatedChannelFlow;
        this.third = callback;
        this.fourth = deleteChannelFunction;
        this.fifth = toggleAudioFunction;
        this.sixth = listener;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * archivedChannelCount is stored as flags and modifier as changed, so both become the two flag
     * words passed to b_2.p rather than data.
     */
    public MixedComposableWrapper(NotificationPreferencesScreenState state, Function0 onViewArchivedChannelsClicked, Function0 toggleGroupBy, Function0 toggleSortOrder, Function0 toggleDropdown, Function0 manageIsEnabled, ModifierCompanion toggleSection, int archivedChannelCount, int modifier) {
        this.kind = 1;
        this.first = state;
        this.second = onViewArchivedChannelsClicked;
        this.third = toggleGroupBy;
        this.fourth = toggleSortOrder;
        this.fifth = toggleDropdown;
        this.sixth = manageIsEnabled;
        this.seventh = toggleSection;
        this.flags = archivedChannelCount;
        this.changed = modifier;
    }

    /**
     * The Modifier goes into second and the listener into third, matching the default branch,
     * which passes third before second to SearchTextField.
     */
    public MixedComposableWrapper(TextFieldState toggleExpandedAlbums, Function1 listener, Modifier modifier, Function1 showCreatePlaylistButton, String onScrollToTop, CornerBasedShape selectedGenresRow, Function0 channelListViewMode, int flags, int changed) {
        this.kind = 3;
        this.first = toggleExpandedAlbums;
        this.third = listener;
        this.second = modifier;
        this.seventh = showCreatePlaylistButton;
        this.fourth = onScrollToTop;
        this.fifth = selectedGenresRow;
        this.sixth = channelListViewMode;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposableLambda4 lambda;
        switch (kind) {
            case 0:
                // Only this branch checks the Integer argument; the other three never read p2, so
                // a null there is accepted.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Every branch sets the lowest bit of flags before updateChangedFlags, so 0
                // becomes 1, and passes changed through unchanged.
                int flags = ComposerKt.updateChangedFlags(this.flags | 1);
                lambda = (ComposableLambda4) sixth;
                int defaults = changed;
                Composer currentComposer = composer;
                X1_2.k((ChannelUiState) first, (User) second, (ModifierCompanion) seventh, (Function1) third, (ComposableLambda4) fourth, (ComposableLambda4) fifth, lambda, currentComposer, flags, defaults);
                return Unit.INSTANCE;
            case 1:
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ModifierCompanion companion = (ModifierCompanion) seventh;
                int defaultFlags = changed;
                Function0 function0 = (Function0) sixth;
                android.support.v4.media.session.b_2.p(
                        (NotificationPreferencesScreenState) first,
                        (Function0) second,
                        (Function0) third,
                        (Function0) fourth,
                        (Function0) fifth,
                        function0,
                        (ModifierCompanion) companion,
                        (Composer) p1,
                        changedFlags,
                        (int) defaultFlags);
                return Unit.INSTANCE;
            case 2:
                int changedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) sixth;
                // Kind 2 expects a DocumentsState in first, a String in second, a Function0 in
                // seventh, Function1 values in third to fifth and a Modifier in sixth.
                w1_2.d((DocumentsState) first, (String) second, (Function0) seventh, (Function1) third, (Function1) fourth, (Function1) fifth, modifier, (Composer) p1, changedFlags2, changed);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = ComposerKt.updateChangedFlags(this.flags | 1);
                Function0 searchAction = (Function0) sixth;
                EventsComposeKt.SearchTextField((TextFieldState) first, (Function1) third, (Modifier) second, (Function1) seventh, (String) fourth, (CornerBasedShape) fifth, searchAction, (Composer) p1, changedFlags3, changed);
                return Unit.INSTANCE;
        }
    }
}
