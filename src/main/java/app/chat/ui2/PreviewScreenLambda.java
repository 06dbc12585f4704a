/*
 * Composes the media preview screen for a MediaPreviewActivity, and caseIndex picks one of two
 * bodies. The default body calls ChatThemeKt.ChatTheme with almost every argument left null or false. As its
 * content it passes a new instance of this class with caseIndex 0, built from the same activity,
 * title and subtitle. Case 0 then builds a full-width modifier with a background, pads it,
 * remembers two PreviewDismissLambda callbacks and hands everything to the activity's F method.
 */
package app.chat.ui2;

import G.R0_2;
import G.T0_2;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt;

public final class PreviewScreenLambda implements Function2 {
    public final int caseIndex;
    public final MediaPreviewActivity activity;
    public final String title;
    public final String subtitle;

    public PreviewScreenLambda(MediaPreviewActivity activity, String str, String str2, int i) {
        this.caseIndex = i;
        this.activity = activity;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();

        Unit unit = Unit.INSTANCE;
        // Mask for the two low flag bits. If those bits equal 2 and A() returns true, the branch
        // calls T() and returns without composing anything.
        int binaryMask = 3;

        switch (caseIndex) {
            case 0: {
                if ((flags & binaryMask) == 2) {
                    androidx.compose.runtime.Composer previewComposer = (androidx.compose.runtime.Composer) composer;
                    if (previewComposer.getSkipping()) {
                        previewComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Starts from r0.p_2.b, applies layout.c_2.c with fraction 1.0F, then adds a
                // background built from y0.q_2.b and y0.m_2.a. T0_2.a then pads the result with
                // field g of G.c_2.e(composer).
                androidx.compose.ui.Modifier fillWithBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F), y0.q_2.b, y0.m_2.a);
                WeakHashMap defMap = R0_2.v;
                androidx.compose.ui.Modifier padded = T0_2.a(fillWithBackground, G.c_2.e(composer).g);
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(1721188368);
                // Each callback is remembered in its own group, keyed on activity. A new
                // PreviewDismissLambda is built only when f reports a different activity or L()
                // returns the sentinel e0.j_2.a.
                boolean previousChanged = composerImpl.changed(activity);
                Object previousValue = composerImpl.rememberedValue();
                java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (previousChanged || previousValue == empty) {
                    previousValue = new PreviewDismissLambda(activity, 0);
                    composerImpl.updateRememberedValue(previousValue);
                }
                // Variant 0 shows the toast before finishing, while the variant 1 remembered below
                // only finishes.
                Function0 onBack = (Function0) previousValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1721198803);
                boolean dismissChanged = composerImpl.changed(activity);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new PreviewDismissLambda(activity, 1);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composerImpl.endReplaceGroup();
                int someFlag = MediaPreviewActivity.b0;
                // title and subtitle are passed on as given, with no null check, so a null for
                // either reaches F unchanged.
                activity.F(padded, title, subtitle, onBack, onDismiss, composerImpl, 0);
                return unit;
            }
            default: {
                if ((flags & binaryMask) == 2) {
                    androidx.compose.runtime.Composer chatComposer = (androidx.compose.runtime.Composer) composer;
                    if (chatComposer.getSkipping()) {
                        chatComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the content lambda and the composer are set here. The booleans, nulls and
                // trailing ints are fixed values passed through unchanged.
                ChatThemeKt.ChatTheme(false, false, false, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, false, null, null, null, null, null, null, null,
                        null, null, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2019729740, true, new PreviewScreenLambda(activity, title, subtitle, 0), composer, 54),
                        composer, 0, 0, Integer.MAX_VALUE, 524287);
                return unit;
            }
        }
    }
}
