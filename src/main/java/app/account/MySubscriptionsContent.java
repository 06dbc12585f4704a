/*
 * Provides the composable body of the subscriptions screen as a function of a composer and its
 * change flags. Variant 0 builds one no-argument callback, a CaseRunner over the fragment with 17
 * as its int argument, and passes it to ChatUtilsKt.ViewModelScreen. Any other variant wraps a new
 * variant-0 instance for the same fragment in AppTheme.ThemedSurface. Both branches skip all work
 * when the flags and the composer show that nothing changed.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.chat.dispatch.CaseRunner;
import app.chat4.ChatUtilsKt;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.MySubscriptionsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MySubscriptionsContent implements Function2 {
    /**
     * 0 draws the screen with its callback, and every other value draws the themed wrapper.
     */
    public final int variant;
    public final MySubscriptionsFragment fragment;

    public MySubscriptionsContent(MySubscriptionsFragment mySubscriptionsFragment, int variant) {
        this.variant = variant;
        this.fragment = mySubscriptionsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                int intValue = ((Number) changedFlags).intValue();
                // When the low two bits equal 2 and the composer is skipping, the body skips to
                // the group end and returns Unit.
                if ((intValue & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl2 = composer;
                // Back callback remembered per fragment instance.
                composerImpl2.startReplaceGroup(1084828362);
                MySubscriptionsFragment mySubscriptionsFragment = this.fragment;
                boolean changed = composerImpl2.changed(mySubscriptionsFragment);
                Object rememberedValue = composerImpl2.rememberedValue();
                // The CaseRunner is rebuilt only when the fragment check reports a change or the
                // slot holds the Composer.Companion.getEmpty() marker, so the screen keeps one callback per fragment.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new CaseRunner(mySubscriptionsFragment, 17);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                ChatUtilsKt.ViewModelScreen(function0, null, null, composer, 0);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) changedFlags).intValue();
                if ((intValue2 & 3) == 2) {
                    Composer composerImpl3 = composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The literal 0 makes the inner instance draw the screen, so the wrapper never
                // nests itself.
                AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1508644115, true, new MySubscriptionsContent(this.fragment, 0), composer, 54), composer, 3072);
                return Unit.INSTANCE;
        }
    }
}
