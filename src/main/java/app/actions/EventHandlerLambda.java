/*
 * Serves as two kinds of callback, chosen by caseIndex. Values 0 to 8 re-run a composable with a
 * captured payload, taking the composer from the first argument. Any other value treats both
 * arguments as integer error codes from an audio player: it logs them and then resets that
 * player's state.
 */
package app.actions;

import io.getstream.chat.android.models.User;

public final class EventHandlerLambda implements functions.Function2 {
    /**
     * Change flags for cases 0 to 7, the first argument of FormStep in case 8, and the audio hash
     * that is reported and cleared in the default branch.
     */
    public final int code;
    public final int caseIndex;
    /**
     * Cast to the type each branch expects, so a payload that does not match its caseIndex fails
     * with ClassCastException only when invoke runs.
     */
    public final Object payload;

    public EventHandlerLambda(int code, int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.code = code;
    }

    /**
     * The middle parameter is ignored; this constructor always selects case 8 and stores the
     * modifier as the payload.
     */
    public EventHandlerLambda(int code, int _unused, ui.ModifierCompanion modifier) {
        this.caseIndex = 8;
        this.code = code;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object lhs, Object rhs) {
        switch (caseIndex) {
            case 0: {
                // The second argument is unboxed only to require a non-null Integer; cases 0 to 8
                // never read its value.
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).getClass();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                MediaViews.MediaLabel((String) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                columns.ColumnHelpers.UserRow((User) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                android.support.v4.media.session.b_2.s((items.BadgeItem) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                com.launchdarkly.sdk.android.G_2.h((items.CardItem) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 4: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                com.launchdarkly.sdk.android.G_2.e((items.TextItem) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 5: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                com.launchdarkly.sdk.android.G_2.i((items.FooterItem) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 6: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                com.launchdarkly.sdk.android.G_2.g((items.SectionItem) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 7: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).intValue();
                int changed = runtime.ComposerKt.updateChangedFlags(code | 1);
                com.launchdarkly.sdk.android.G_2.m((items.BannerItem) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 8: {
                runtime.Composer composer = (runtime.Composer) lhs;
                ((Integer) rhs).getClass();
                // Here the flags start from 1 alone, because code goes to FormStep as an ordinary
                // argument rather than as change bits.
                int changed = runtime.ComposerKt.updateChangedFlags(1);
                forms.FormScreensKt.FormStep(code, (ui.ModifierCompanion) payload, composer, changed);
                return core.Unit.INSTANCE;
            }
            default: {
                // Playback error callback: logs the error, then clears the audio and resets the player.
                int what = (Integer) lhs;
                // In this branch both arguments are ints reported by the player, and the method
                // returns Boolean.TRUE instead of Unit.
                int extra = (Integer) rhs;
                audio.AudioPlayer file = (audio.AudioPlayer) payload;
                app.logging.TaggedLogger logger = file.logger();
                app.logging.LogLevelFilter filter = logger.filter;
                app.logging.LogLevel level = app.logging.LogLevel.ERROR;
                String tag = logger.tag;
                // The message is built only when the logger's filter accepts ERROR for its tag, so
                // no string work happens when that level is filtered out.
                boolean loggable = filter.isLoggable(level, tag);
                if (loggable) {
                    // For code 42, what 1 and extra -38, the logged text reads "[onError]
                    // audioHash: 42, what: 1, extra: -38".
                    String message = text.StringConcat.builder("[onError] audioHash: ", code, ", what: ", what, ", extra: ")
                            .append(extra).toString();
                    logger.sink.log(level, tag, message, null);
                }

                // Cleanup runs whether or not anything was logged: the audio for code is cleared,
                // the wrapper's state is reset, and then the underlying player is reset.
                file.clearAudio(code);
                file.resetState();
                file.player.reset();
                return Boolean.TRUE;
            }
        }
    }
}
