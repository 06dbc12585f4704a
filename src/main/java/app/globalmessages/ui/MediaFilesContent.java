/*
 * Composable body for the media-files screen, picked by index. Index 0 reads the channel id from
 * the fragment's argument bundle. It then renders a full-size container whose content is a
 * ComposableContent built from the fragment and that id. Any other index wraps a new index-0
 * instance in ContentSurface.AppTheme. Both branches may skip work when the changed flags and the
 * composer allow it.
 */
package app.globalmessages.ui;

import kotlin.Unit;
import app.messages.ui.AnimationSpecs;
import app.theme.ContentSurface;
import app.actions.ComposableContent;

import android.os.BaseBundle;

import com.branelor.global.messages.ui.media.MediaFilesListFragment;
import kotlin.jvm.functions.Function2;

public final class MediaFilesContent implements Function2 {

    public final int index;

    public final MediaFilesListFragment fragment;

    public MediaFilesContent(MediaFilesListFragment fragment, int index) {
        this.index = index;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Starts empty, so a null bundle or an absent channel_id key both leave an empty id rather
        // than null.
        String channelId = "";

        switch (index) {

            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                androidx.compose.runtime.Composer composerImpl;

                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Number)o2).intValue() & 0x3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    BaseBundle baseBundle = this.fragment.getArguments();
                    if (baseBundle != null) {
                        channelId = baseBundle.getString("channel_id");
                    }

                    // getString returns null when the key is absent, so this check is still needed
                    // after a non-null bundle.
                    if (channelId == null) channelId = "";

                    long surfaceColor = AnimationSpecs.surfaceColor;

                    // The container fills the maximum size at fraction 1.0f, and surfaceColor from
                    // AnimationSpecs is passed as its colour argument.
                    app.chat.navigation.M2_2.a(
                            androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0f),
                            null,
                            null,
                            null,
                            null,
                            0,
                            surfaceColor,
                            0L,
                            null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2008778530, true, new ComposableContent(18, this.fragment, channelId), composer, 54),
                            composer, 806879238, 446);
                }

                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;

                // Only the low two bits of the changed value are tested. A value of 6 gives 2 and
                // may skip, while 7 gives 3 and always draws the theme.
                if ((((Number)o2).intValue() & 0x3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();

                        return Unit.INSTANCE;
                    }
                }

                // The inner instance uses index 0, so the themed content is the channel-id branch
                // above.
                ContentSurface.AppTheme(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1820079795, true, new MediaFilesContent(this.fragment, 0), composer, 54),
                        composer, 384);

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
