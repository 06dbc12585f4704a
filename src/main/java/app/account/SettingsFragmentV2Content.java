/*
 * Provides the composable body of the settings screen as a function of a composer and its change
 * flags. Variant 0 builds eight callbacks over the fragment and passes them in a fixed order to
 * X1_2.n. Any other variant wraps a new variant-0 instance for the same fragment in
 * AppTheme.ThemedSurface. Each callback is rebuilt only when the fragment changes, so all eight
 * keep their identity while the same fragment stays in place.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.actions.DispatchLambda;
import app.actions.FilterSelectionListener;
import app.ui.theme.AppTheme;
import com.branelor.media.settings.ui.SettingsFragmentV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsFragmentV2Content implements Function2 {

    /**
     * 0 draws the settings screen itself, and every other value draws the themed wrapper around
     * it.
     */
    public final int variant;

    /**
     * Fragment behind every callback; a reported change in it rebuilds all eight.
     */
    public final SettingsFragmentV2 fragment;

    public SettingsFragmentV2Content(SettingsFragmentV2 settingsFragmentV2, int variant) {
        this.variant = variant;
        this.fragment = settingsFragmentV2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Used as the int argument of the first SettingsFragmentAction and as the variant of the
        // inner instance in the wrapper branch.
        int baseVariant = 0;
        switch (this.variant) {
            case 0:
                int intValue = ((Number) changedFlags).intValue();
                // When the low two bits equal 2 and the composer is skipping, the body skips to
                // the group end and returns Unit without building callbacks.
                if ((intValue & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl2 = composer;
                // Each settings callback is remembered per fragment instance.
                composerImpl2.startReplaceGroup(-1076660203);
                SettingsFragmentV2 settingsFragmentV2 = this.fragment;
                boolean changed = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue = composerImpl2.rememberedValue();
                // A callback is made only when the fragment check reports a change or the slot
                // holds the Composer.Companion.getEmpty() marker; the seven blocks below follow the same rule.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new SettingsFragmentAction(settingsFragmentV2, baseVariant);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-1076656222);
                boolean changed2 = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // SettingsFragmentAction with argument 1 becomes the second argument.
                    rememberedValue2 = new SettingsFragmentAction(settingsFragmentV2, 1);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-1076648279);
                boolean changed3 = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The third argument is a DispatchLambda with argument 6 that takes two
                    // values, hence the Function2 cast, unlike the Function0 callbacks around it.
                    rememberedValue3 = new DispatchLambda(settingsFragmentV2, 6);
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                Function2 function2 = (Function2) rememberedValue3;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-1076633731);
                boolean changed4 = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // SettingsFragmentAction arguments 2, 3 and 4 fill the fourth, fifth and sixth
                    // slots. After the DispatchLambda, each number therefore sits one slot behind
                    // its position.
                    rememberedValue4 = new SettingsFragmentAction(settingsFragmentV2, 2);
                    composerImpl2.updateRememberedValue(rememberedValue4);
                }
                Function0 function03 = (Function0) rememberedValue4;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-1076618935);
                boolean changed5 = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue5 = composerImpl2.rememberedValue();
                if (changed5 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue5 = new SettingsFragmentAction(settingsFragmentV2, 3);
                    composerImpl2.updateRememberedValue(rememberedValue5);
                }
                Function0 function04 = (Function0) rememberedValue5;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-1076611897);
                boolean changed6 = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue6 = composerImpl2.rememberedValue();
                if (changed6 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue6 = new SettingsFragmentAction(settingsFragmentV2, 4);
                    composerImpl2.updateRememberedValue(rememberedValue6);
                }
                Function0 function05 = (Function0) rememberedValue6;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-1076604537);
                boolean changed7 = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue7 = composerImpl2.rememberedValue();
                if (changed7 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The seventh slot takes one value: a FilterSelectionListener with argument 6,
                    // cast to Function1.
                    rememberedValue7 = new FilterSelectionListener(settingsFragmentV2, 6);
                    composerImpl2.updateRememberedValue(rememberedValue7);
                }
                Function1 function1 = (Function1) rememberedValue7;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-1076595286);
                boolean changed8 = composerImpl2.changed(settingsFragmentV2);
                Object rememberedValue8 = composerImpl2.rememberedValue();
                if (changed8 || rememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // SettingsFragmentAction with argument 5 gives the eighth callback, cast to
                    // Function0 only at the call.
                    rememberedValue8 = new SettingsFragmentAction(settingsFragmentV2, 5);
                    composerImpl2.updateRememberedValue(rememberedValue8);
                }
                composerImpl2.endReplaceGroup();
                // The order is fixed: actions 0 and 1, the DispatchLambda, actions 2, 3 and 4, the
                // FilterSelectionListener and action 5, then null, null, the composer and 0. The
                // Function0 slots share one type, so a swap would still compile but bind the wrong
                // action.
                com.google.android.gms.internal.measurement.X1_2.n(function0, function02, function2, function03, function04, function05, function1, (Function0) rememberedValue8, null, null, composer, 0);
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
                // The inner instance always gets variant 0, so the wrapper never wraps itself.
                AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1829581397, true, new SettingsFragmentV2Content(this.fragment, baseVariant), composer, 54), composer, 3072);
                return Unit.INSTANCE;
        }
    }
}
