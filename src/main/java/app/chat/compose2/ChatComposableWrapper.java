/*
 * Packs up to eight arguments for different composables into generic Object slots plus two flag
 * words. When invoked with a Composer and an Integer, it casts the slots back and calls the
 * composable chosen by kind. The general constructor can set any kind, while the other two fix
 * kind 1 for MoreContent.TitleSubtitleRow and kind 3 for b_2.j. The meaning of each slot depends
 * on kind, so the casts in invoke must match how the slots were filled, or invoke throws
 * ClassCastException.
 */
package app.chat.compose2;

import app.chat.util4.ChatUtilsKt;
import app.messages.ui.SizeSpec;
import app.ui2.EndActions;

import channels.ChannelItemState;

import com.google.android.gms.internal.measurement.x1_2;

import functions.ComposableLambda4;
import functions.Function0;
import functions.Function1;
import functions.Function2;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.ArrayList;
import java.util.Locale;

import lang.KFunction;
import lang.Unit;

import locales.LocalePickerStyle;

import modifiers.Modifier;

import rows.MoreContent;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Chat composable wrapper
 */
public final class ChatComposableWrapper implements Function2 {
    /**
     * Selects the branch: 0 calls x1_2.d, 1 calls TitleSubtitleRow, 2 calls
     * ChatUtilsKt.DeleteConfirmationDialog, and any other value calls b_2.j.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object seventh;
    public final Object sixth;
    /**
     * First flag word. For kinds 0 to 2 its lowest bit is set before updateChangedFlags, but for
     * kind 3 it holds the current locale index and is passed through unchanged.
     */
    public final int flags;
    /**
     * Second flag word, passed as-is for kinds 0 to 2. For kind 3 it holds the constructor's flags
     * argument and is the word whose lowest bit gets set.
     */
    public final int changed;
    public final KFunction callback;

    public ChatComposableWrapper(Object first, Object second, KFunction callback, KFunction third, Object fourth, Object fifth, Object sixth, Object seventh, int flags, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flags = flags;
        this.changed = changed;
    }

    public ChatComposableWrapper(String title, String subtitle, Boolean checked, Function1 onCheckedChange, Function0 onClick, Modifier modifier, String startIcon, EndActions endActions, int flags, int changed) {
        this.kind = 1;
        this.first = title;
        this.second = subtitle;
        this.third = checked;
        this.callback = onCheckedChange;
        this.fifth = onClick;
        this.fourth = modifier;
        this.sixth = startIcon;
        this.seventh = endActions;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * The locale index is stored in flags and the flags argument in changed. So for
     * currentLocaleIndex 2 and flags 4, the default branch passes 2 as the index and
     * updateChangedFlags(5) as the flag word.
     */
    public ChatComposableWrapper(Locale locale, int currentLocaleIndex, ArrayList languages, Channel channel, User user, Modifier modifier, LocalePickerStyle style, Function1 onLocaleSelected, Function0 onDismiss, int flags) {
        this.kind = 3;
        this.first = locale;
        this.flags = currentLocaleIndex;
        this.third = languages;
        this.fifth = channel;
        this.second = user;
        this.fourth = modifier;
        this.sixth = style;
        this.callback = onLocaleSelected;
        this.seventh = onDismiss;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object updatedEventFunction) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) updatedEventFunction).intValue();
        switch (kind) {
            case 0:
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposableLambda4 trailingContent = (ComposableLambda4) seventh;
                x1_2.d((ChannelItemState) first, (User) second, (Function1) callback, (Function1) third, (Modifier) fourth, (ComposableLambda4) fifth, (ComposableLambda4) sixth, trailingContent, composer, updatedFlags, this.changed);
                return Unit.INSTANCE;
            case 1:
                int updatedText = ComposerKt.updateChangedFlags(this.flags | 1);
                EndActions endActions = (EndActions) seventh;
                MoreContent.TitleSubtitleRow((String) first, (String) second, (Boolean) third, (Function1) callback, (Function0) fifth, (Modifier) fourth, (String) sixth, endActions, composer, updatedText, this.changed);
                return Unit.INSTANCE;
            case 2:
                // Here callback, third and fourth must all hold Function0 values and seventh a
                // SizeSpec, so kind 2 can only be built through the general constructor with
                // matching argument types.
                ChatUtilsKt.DeleteConfirmationDialog((String) first, (String) second, (Function0) callback, (Function0) third, (Function0) fourth, (String) fifth, (String) sixth, (SizeSpec) seventh, composer, ComposerKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            default:
                int updatedDismissText = ComposerKt.updateChangedFlags(this.changed | 1);
                Locale locale = (Locale) first;
                ArrayList languages = (ArrayList) third;
                LocalePickerStyle style = (LocalePickerStyle) sixth;
                Function1 onLocaleSelected = (Function1) callback;
                Function0 onDismiss = (Function0) seventh;
                android.support.v4.media.session.b_2.j(locale, this.flags, languages, (Channel) fifth, (User) second, (Modifier) fourth, style, onLocaleSelected, onDismiss, composer, updatedDismissText);
                return Unit.INSTANCE;
        }
    }
}
