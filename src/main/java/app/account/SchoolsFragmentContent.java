/*
 * Provides the composable body of the schools screen as a function of a composer and its change
 * flags. With variant 0 it builds three no-argument callbacks over the same fragment,
 * SchoolsFragmentActions with int arguments 0, 1 and 2, and passes them in that order to D1_2.V.
 * Any other variant wraps a new variant-0 instance for the same fragment in
 * AppTheme.ThemedSurface. Both branches open with the same skip test, so a pass where nothing
 * changed does no work.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.SchoolsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SchoolsFragmentContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the screen itself, and every other value draws the
     * themed wrapper around it.
     */
    public final int variant;
    /**
     * Fragment the callbacks act on; when the composer reports a change in it, all three callbacks
     * are rebuilt.
     */
    public final SchoolsFragment fragment;

    public SchoolsFragmentContent(SchoolsFragment schoolsFragment, int variant) {
        this.variant = variant;
        this.fragment = schoolsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Serves as the int argument of the first callback and as the variant of the inner
        // instance that the wrapper branch builds.
        int baseVariant = 0;
        switch (this.variant) {
            case 0:
                int intValue = ((Number) changedFlags).intValue();
                // When the low two bits equal 2 and the composer is skipping, nothing changed, so
                // the body jumps to its group end and returns Unit without building callbacks.
                if ((intValue & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl2 = composer;
                // Each screen callback is remembered per fragment instance.
                composerImpl2.startReplaceGroup(21838165);
                SchoolsFragment schoolsFragment = this.fragment;
                boolean changed = composerImpl2.changed(schoolsFragment);
                Object rememberedValue = composerImpl2.rememberedValue();
                // A new callback is made only when the fragment check reports a change or the slot
                // still holds the Composer.Companion.getEmpty() marker; otherwise the earlier instance is reused. The
                // two callbacks below follow the same rule.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new SchoolsFragmentActions(schoolsFragment, baseVariant);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(21841675);
                boolean changed2 = composerImpl2.changed(schoolsFragment);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new SchoolsFragmentActions(schoolsFragment, 1);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(21848908);
                boolean changed3 = composerImpl2.changed(schoolsFragment);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue3 = new SchoolsFragmentActions(schoolsFragment, 2);
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                Function0 function03 = (Function0) rememberedValue3;
                composerImpl2.endReplaceGroup();
                // Arguments go in the order 0, 1, 2, then null, the composer and 0.
                com.google.android.gms.internal.measurement.D1_2.V(function0, function02, function03, null, composer, 0);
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
                AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1278920371, true, new SchoolsFragmentContent(this.fragment, baseVariant), composer, 54), composer, 3072);
                return Unit.INSTANCE;
        }
    }
}
