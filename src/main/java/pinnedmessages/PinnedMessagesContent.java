/*
 * Composable content for the pinned-messages fragment, chosen by kind. Any kind other than 0 draws
 * ScreenRoot around a remembered kind-0 instance. Kind 0 reads the channel id from the fragment's
 * arguments and calls PollSheet.show, passing a remembered ComposableContent built with that id.
 * Control therefore flows from ScreenRoot into kind 0 and on into ComposableContent, and both
 * kinds skip their body when Compose reports nothing to redo.
 */
package pinnedmessages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.os.BaseBundle;

import app.actions.ComposableContent;
import app.chat.navigation.PollSheet;
import app.messages.ui.AnimationSpecs;
import app.ui.screen.ScreenRootKt;

import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinnedMessagesContent implements Function2 {
    public final PinnedMessagesFragment fragment;
    /**
     * 0 renders the PollSheet content; every other value wraps kind 0 in ScreenRoot.
     */
    public final int kind;

    public PinnedMessagesContent(PinnedMessagesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        Composer composerImpl;
        switch(kind) {
            case 0:
                composer = (Composer) p1;
                // skip when nothing changed since the last composition
                if ((((Number) p2).intValue() & 3) == 2) {
                    composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                // A fragment with no arguments, or arguments without a channel_id string, yields
                // an empty id, which is passed on unchanged to ComposableContent.
                BaseBundle arguments = fragment.getArguments();
                String str;
                if (arguments != null) {
                    str = arguments.getString("channel_id");
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }

                // rememberComposableLambda lets Compose reuse one lambda object across
                // recompositions.
                PollSheet.show(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0F),
                        null,
                        null,
                        null,
                        null,
                        0,
                        AnimationSpecs.surfaceColor,
                        0L,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1876544676, true, new ComposableContent(25, fragment, str), composer, 54),
                        composer,
                        806879238,
                        446
                );
                return Unit.INSTANCE;
            default:
                composer = (Composer)p1;
                // Same skip test as kind 0, applied before ScreenRoot is drawn.
                if ((((Number)p2).intValue() & 3) == 2) {
                    composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                // Wrapping a new kind-0 instance here is what lets the outer kind reach the
                // PollSheet path.
                ScreenRootKt.ScreenRoot(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1694961715, true, new PinnedMessagesContent(fragment, 0), composer, 54), composer, 384);
                return Unit.INSTANCE;
        }

    }
}
