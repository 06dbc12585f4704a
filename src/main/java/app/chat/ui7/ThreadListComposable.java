/*
 * Composable bodies for HiddenAndArchivedThreadFragment, chosen by variant. Variant 1 wraps a new
 * variant 0 instance in ContentSurface.AppTheme, and variant 0 shows PollSheet with a
 * ScreenContentLambda bound to the same fragment as its content. Calling variant 1 therefore draws
 * the themed sheet.
 */
package app.chat.ui7;

import app.chat.navigation.PollSheet;

import com.branelor.global.messages.ui.messagethreadlist.hiddenAndArchived.HiddenAndArchivedThreadFragment;

import app.classroom.info.ScreenContentLambda;

import app.messages.ui.AnimationSpecs;

import app.theme.ContentSurface;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThreadListComposable implements Function2 {
    /**
     * 0 draws the sheet directly; any other value draws the themed wrapper.
     */
    public final int variant;
    public final HiddenAndArchivedThreadFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Inverted form of the usual skip test: the body runs unless the low two bits
                // equal 2 and the composer is skipping. For example, flags 2 while skipping reach
                // skipToGroupEnd.
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.getSkipping()) {
                    // ScreenContentLambda is built with 18, and a fresh instance is passed on
                    // every draw together with the same fragment.
                    PollSheet.show(androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0F), null, null, null, null, 0, AnimationSpecs.surfaceColor, 0L, null, m0.c_2.d(-1045284948, new ScreenContentLambda(this.fragment, 18), composer), composer, 806879238, 446);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) != 2) || !composer2.getSkipping()) {
                    // A new variant 0 instance is made here because this object is the wrapper
                    // variant; reusing this would nest the theme endlessly.
                    ContentSurface.AppTheme(m0.c_2.d(2142981659, new ThreadListComposable(this.fragment, 0), composer2), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ThreadListComposable(HiddenAndArchivedThreadFragment hiddenAndArchivedThreadFragment, int i) {
        this.variant = i;
        this.fragment = hiddenAndArchivedThreadFragment;
    }
}
