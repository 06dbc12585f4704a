/*
 * Runs a preview composable inside a restart group, then registers a ComposableRestartLambda built
 * from the same flags so the group can be recomposed later.
 */
package app.chat.compose2;

import app.dispatch.ComposableRestartLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Composable previews
 */
public abstract class ComposablePreviews {
    public static final void PreviewContent(Composer composer, int flags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-720977632);
        // Skipping happens only when no changed bits were passed and the composer reports it can
        // skip; otherwise b_2.r is called with flags 0.
        if (flags == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            android.support.v4.media.session.b_2.r(composerImpl, 0);
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableRestartLambda(flags, 13));
        }
    }
}
