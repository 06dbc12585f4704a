/*
 * Supplies the composable content of a MediaListFragment in two layers. The default kind wraps a
 * kind-0 instance in ContentSurface.AppTheme. Kind 0 reads the channel id from the fragment and
 * passes it, with the fragment, to a ComposableContent of kind 20, which is handed to
 * app.chat.navigation.M2_2.a as its content.
 */
package app.globalmessages.ui;

import android.os.BaseBundle;

import com.branelor.global.messages.ui.media.MediaListFragment;

import app.actions.ComposableContent;
import app.messages.ui.AnimationSpecs;
import app.theme.ContentSurface;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaListContent implements Function2 {
    public MediaListContent(MediaListFragment mediaListFragment, int kind) {
        this.kind = kind;
        this.fragment = mediaListFragment;
    }

    public final int kind;
    public final MediaListFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerImpl;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Same skip rule as in MediaComposableSingletons: only flags whose low two bits
                // equal 2 consult A(), and T() ends the call early.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                BaseBundle bundle = this.fragment.getArguments();
                String string = bundle != null ? bundle.getString("channel_id") : null;
                // A missing bundle or key yields an empty string rather than null, so
                // ComposableContent always gets a non-null channel id.
                if (string == null) {
                    string = "";
                }
                app.chat.navigation.M2_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, null, null, 0, AnimationSpecs.surfaceColor, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(308088110, true, new ComposableContent(20, this.fragment, string), composer, 54), composer, 806879238, 446);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A new kind-0 instance is built on every call to this branch, sharing the same
                // fragment.
                MediaListContent mediaListContent = new MediaListContent(this.fragment, 0);
                ContentSurface.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1642220637, true, mediaListContent, composer2, 54), composer2, 384);
                return Unit.INSTANCE;
        }
    }

}
