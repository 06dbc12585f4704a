/*
 * Provides the composable body of the group notification screen as a function of a composer and
 * its change flags. Variant 0 builds a single no-argument callback, a CaseRunner over the fragment
 * with 11 as its int argument, and passes it to UiHelpers.screenWithBackNavigation. Any other
 * variant wraps a new variant-0 instance for the same fragment in AppTheme.ThemedSurface. Both
 * branches skip all work when the flags and the composer show that nothing changed.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.actions.UiHelpers;
import app.chat.dispatch.CaseRunner;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.GroupsNotificationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupsNotificationContent implements Function2 {

    /**
     * 0 draws the screen with its callback, and every other value draws the themed wrapper.
     */
    public final int variant;

    public final GroupsNotificationFragment fragment;

    public GroupsNotificationContent(GroupsNotificationFragment groupsNotificationFragment, int variant) {
        this.variant = variant;
        this.fragment = groupsNotificationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int baseVariant = 0;
        switch (this.variant) {
            case 0:
                int intValue = ((Number) changedFlags).intValue();
                // When the low two bits equal 2 and the composer is skipping, the body jumps to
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
                composerImpl2.startReplaceGroup(-2123156367);
                GroupsNotificationFragment groupsNotificationFragment = this.fragment;
                boolean changed = composerImpl2.changed(groupsNotificationFragment);
                Object rememberedValue = composerImpl2.rememberedValue();
                // The CaseRunner is rebuilt only when the fragment check reports a change or the
                // slot holds the Composer.Companion.getEmpty() marker, so one fragment keeps one callback instance.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new CaseRunner(groupsNotificationFragment, 11);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                composerImpl2.endReplaceGroup();
                UiHelpers.screenWithBackNavigation((Function0) rememberedValue, null, null, composer, 0);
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
                // The inner instance always gets variant 0, so the wrapper never nests itself.
                AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1737403285, true, new GroupsNotificationContent(this.fragment, baseVariant), composer, 54), composer, 3072);
                return Unit.INSTANCE;
        }
    }
}
