/*
 * Composes the media preview screen for a MediaPreviewActivity, and caseIndex picks one of two
 * bodies. The default body calls eq.h_2.a with almost every argument left null or false. As its
 * content it passes a new instance of this class with caseIndex 0, built from the same activity,
 * title and subtitle. Case 0 then builds a full-width modifier with a background, pads it,
 * remembers two PreviewDismissLambda callbacks and hands everything to the activity's F method.
 */
package app.chat.ui2;

import G.R0_2;
import G.T0_2;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;

import java.util.WeakHashMap;

public final class PreviewScreenLambda implements bt.p_2 {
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
        e0.k_2 composer = (e0.k_2) composerObj;
        int flags = ((Number) flagsObj).intValue();

        Ks.z_2 unit = Ks.z_2.a;
        // Mask for the two low flag bits. If those bits equal 2 and A() returns true, the branch
        // calls T() and returns without composing anything.
        int binaryMask = 3;

        switch (caseIndex) {
            case 0: {
                if ((flags & binaryMask) == 2) {
                    e0.o_2 previewComposer = (e0.o_2) composer;
                    if (previewComposer.A()) {
                        previewComposer.T();
                        return unit;
                    }
                }
                // Starts from r0.p_2.b, applies layout.c_2.c with fraction 1.0F, then adds a
                // background built from y0.q_2.b and y0.m_2.a. T0_2.a then pads the result with
                // field g of G.c_2.e(composer).
                r0.s_2 fillWithBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0F), y0.q_2.b, y0.m_2.a);
                WeakHashMap defMap = R0_2.v;
                r0.s_2 padded = T0_2.a(fillWithBackground, G.c_2.e(composer).g);
                e0.o_2 composerImpl = (e0.o_2) composer;
                composerImpl.Z(1721188368);
                // Each callback is remembered in its own group, keyed on activity. A new
                // PreviewDismissLambda is built only when f reports a different activity or L()
                // returns the sentinel e0.j_2.a.
                boolean previousChanged = composerImpl.f(activity);
                Object previousValue = composerImpl.L();
                e0.W empty = e0.j_2.a;
                if (previousChanged || previousValue == empty) {
                    previousValue = new PreviewDismissLambda(activity, 0);
                    composerImpl.k0(previousValue);
                }
                // Variant 0 shows the toast before finishing, while the variant 1 remembered below
                // only finishes.
                bt.a_2 onBack = (bt.a_2) previousValue;
                composerImpl.p(false);
                composerImpl.Z(1721198803);
                boolean dismissChanged = composerImpl.f(activity);
                Object dismissValue = composerImpl.L();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new PreviewDismissLambda(activity, 1);
                    composerImpl.k0(dismissValue);
                }
                bt.a_2 onDismiss = (bt.a_2) dismissValue;
                composerImpl.p(false);
                int someFlag = MediaPreviewActivity.b0;
                // title and subtitle are passed on as given, with no null check, so a null for
                // either reaches F unchanged.
                activity.F(padded, title, subtitle, onBack, onDismiss, composerImpl, 0);
                return unit;
            }
            default: {
                if ((flags & binaryMask) == 2) {
                    e0.o_2 chatComposer = (e0.o_2) composer;
                    if (chatComposer.A()) {
                        chatComposer.T();
                        return unit;
                    }
                }
                // Only the content lambda and the composer are set here. The booleans, nulls and
                // trailing ints are fixed values passed through unchanged.
                eq.h_2.a(false, false, false, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, false, null, null, null, null, null, null, null,
                        null, null, null, null,
                        m0.c_2.d(-2019729740, new PreviewScreenLambda(activity, title, subtitle, 0), composer),
                        composer, 0, 0, Integer.MAX_VALUE, 524287);
                return unit;
            }
        }
    }
}
