/*
 * Builds the Compose content for an InfoUpdatedDialogFragment as a function of a Composer and
 * change flags, with index picking the body. A non-zero index calls AppTheme.ThemedSurface with a
 * remembered composable lambda that wraps a new index-0 instance for the same fragment, so the
 * inner body runs inside that surface. Index 0 remembers two InfoUpdatedDismissAction callbacks
 * and passes them to ChatUtils.ScreenWithViewModel. Both bodies return Unit.
 */
package app.shared.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.branelor.auth.login.ui.InfoUpdatedDialogFragment;

import app.chat.util2.ChatUtils;
import app.ui.theme.AppTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

public final class InfoUpdatedContent implements Function2 {
    /**
     * 0 selects the inner content; every other value selects the themed wrapper, as no range check
     * is made.
     */
    public final int index;
    public final InfoUpdatedDialogFragment fragment;

    public InfoUpdatedContent(InfoUpdatedDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int changed;
        InfoUpdatedDialogFragment dialogFragment;
        switch (index) {
            case 0:
                composer = (Composer) p1;
                changed = ((Number) p2).intValue();
                // The low two bits of changed equal to 2 on a skipping composer mean no input
                // changed: changed = 2 skips through skipToGroupEnd, while changed = 0, or a
                // composer that is not skipping, runs the body.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(58219789);
                    dialogFragment = this.fragment;
                    boolean invalid = composerImpl.changedInstance(dialogFragment);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Rebuilds the callback only when fragment is a different instance or the slot
                    // still holds the empty marker, so recompositions with the same fragment reuse
                    // one object.
                    if (invalid || remembered == empty) {
                        remembered = new InfoUpdatedDismissAction(dialogFragment, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // A separate replace group gives the second callback its own remembered slot,
                    // built with index 1 so it navigates before dismissing.
                    composerImpl.startReplaceGroup(58223173);
                    boolean invalidSecond = composerImpl.changedInstance(dialogFragment);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (invalidSecond || rememberedSecond == empty) {
                        rememberedSecond = new InfoUpdatedDismissAction(dialogFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    Function0 onSwitchProfile = (Function0) rememberedSecond;
                    composerImpl.endReplaceGroup();
                    // Both callbacks passed here are the remembered instances, so
                    // ScreenWithViewModel sees the same objects across recompositions until the
                    // fragment instance changes.
                    ChatUtils.ScreenWithViewModel(onDismiss, onSwitchProfile, null, composerImpl, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                composer = (Composer) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The wrapper always builds its inner content with index 0 and this same
                    // fragment, so the two bodies share one fragment reference.
                    AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1248612001, true, new InfoUpdatedContent(this.fragment, 0), composer, 54), composer, 3072);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
