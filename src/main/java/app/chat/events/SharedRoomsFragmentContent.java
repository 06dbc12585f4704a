/*
 * Supplies the composable content of a SharedRoomsFragment in two layers. The non-zero kind passes
 * to AppTheme.Content a remembered lambda that is a kind-0 instance on the same fragment. Kind 0
 * passes a full-width modifier, AnimationSpecs.backgroundColor and a remembered
 * ScreenContentLambda on the fragment to M2_2.a. Both layers skip their work when Compose reports
 * that nothing changed.
 */
package app.chat.events;

import app.chat.navigation.M2_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.classroom.info.ScreenContentLambda;
import app.messages.ui.AnimationSpecs;
import app.theme.AppTheme;

import com.branelor.global.messages.ui.usermetadata.SharedRoomsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedRoomsFragmentContent implements Function2 {
    public final int kind;
    public final SharedRoomsFragment fragment;

    public SharedRoomsFragmentContent(SharedRoomsFragment sharedRoomsFragment, int i) {
        this.kind = i;
        this.fragment = sharedRoomsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    // For example, changed 6 gives 6 & 3 = 2, so the call returns early if the
                    // composer is skipping; changed 3 gives 3 and always composes.
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SharedRoomsFragment sharedRoomsFragment = this.fragment;
                // The lambda passed last to M2_2.a is remembered under a fixed key, so the
                // composer keeps the same instance across recompositions.
                M2_2.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, 0, AnimationSpecs.backgroundColor, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2095003454, true, new ScreenContentLambda(sharedRoomsFragment, 24), composer, 54), composer, 806879238, 446);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Applies the same skip rule as kind 0, checked in a single condition.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The kind-0 instance built here draws the layout, so this branch places the
                    // whole layout inside AppTheme.Content.
                    AppTheme.Content(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-645270353, true, new SharedRoomsFragmentContent(this.fragment, 0), composer2, 54), composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
