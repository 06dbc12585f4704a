/*
 * Compose content for the main activity, chosen by kind, with the kinds nesting into each other.
 * Any kind other than 0 and 1 wraps kind 1 in AppTheme.ThemedSurface, kind 1 shows
 * ChatComposables.TermsOfUseScreen with kind 0 as its inner content, and kind 0 fills the
 * available space with an AndroidViewBinding. Each branch first skips when Compose allows it.
 * Callbacks are held in remembered slots, so they are rebuilt only when the activity instance
 * changes.
 */
package app.auth2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.compose.ChatComposables;
import app.dispatch.SwitchLambda;
import app.ui.theme.AppTheme;

import com.branelor.app.main.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainScreenContent implements Function2 {
    /**
     * Picks the branch in invoke; the same activity is handed to every nested instance.
     */
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel compared against remembered slots to detect first composition, when nothing has
        // been stored yet.
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer skippingComposer = composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                Composer composerImpl = composer;
                // Each remembered value sits in its own replace group with a distinct key, so the
                // slots of one group are not mixed up with another's.
                composerImpl.startReplaceGroup(-845527416);
                boolean changed = composerImpl.changedInstance(mainActivity);
                Object remembered = composerImpl.rememberedValue();
                // A new factory is stored on first composition or when the activity instance
                // differs from last time; otherwise the stored SwitchLambda is reused, so
                // AndroidViewBinding keeps getting the same factory object.
                if (changed || remembered == empty) {
                    remembered = new SwitchLambda(mainActivity, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function3 factory = (Function3) remembered;
                composerImpl.endReplaceGroup();
                androidx.compose.ui.viewinterop.AndroidViewBindingKt.AndroidViewBinding(factory, modifier, null, composerImpl, 48, 4);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer skippingComposer = composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composerImpl = composer;
                composerImpl.startReplaceGroup(1426158320);
                // The three callbacks follow the same rule independently: MainNavigationAction
                // kinds 0, 1 and 2 are rebuilt only when the activity changes.
                boolean changed = composerImpl.changedInstance(mainActivity);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new MainNavigationAction(mainActivity, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1426162890);
                boolean changed2 = composerImpl.changedInstance(mainActivity);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new MainNavigationAction(mainActivity, 1);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1426170475);
                boolean changed3 = composerImpl.changedInstance(mainActivity);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new MainNavigationAction(mainActivity, 2);
                    composerImpl.updateRememberedValue(remembered3);
                }
                Function0 function03 = (Function0) remembered3;
                composerImpl.endReplaceGroup();
                int stable = MainActivity.$stable;
                // The inner content is kind 0 of this class, so the view binding ends up inside
                // the terms screen; the view model is read from the activity on every
                // recomposition.
                ChatComposables.TermsOfUseScreen(function0, function02, function03, mainActivity.getMainViewModel(), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1562149666, true, new MainScreenContent(mainActivity, 0), composerImpl, 54), composerImpl, 24576);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer skippingComposer = composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The surface body is kind 1 of this class, so this branch composes the themed
                // surface, then the terms screen, then the view binding.
                AppTheme.ThemedSurface(0L, 0L, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(404285593, true, new MainScreenContent(mainActivity, 1), composer, 54), composer, 3072);
                return unit;
            }
        }
    }
}
