package app.auth2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.chat.compose.ChatComposables;
import app.dispatch.SwitchLambda;
import app.ui.theme.AppTheme;

import com.branelor.app.main.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body. Kind 0 hosts the main content, kind 1 builds the terms-of-use screen around
 * kind 0, and any other value wraps kind 1 in the themed surface.
 */
public final class MainScreenContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker for an empty remember slot. The code compares it by identity to decide when to
        // create a value.
        e0.W empty = e0.j_2.a;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.A()) {
                        skippingComposer.T();
                        return unit;
                    }
                }
                Modifier modifier = androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0F);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group key has to stay constant between recompositions so the remembered slot
                // lines up with the same position.
                composerImpl.Z(-845527416);
                boolean changed = composerImpl.h(mainActivity);
                Object remembered = composerImpl.L();
                // The lambda is rebuilt only when mainActivity changed or the slot is still empty.
                // Otherwise the cached instance is reused, which keeps it stable for children.
                if (changed || remembered == empty) {
                    remembered = new SwitchLambda(mainActivity, 1);
                    composerImpl.k0(remembered);
                }
                Function3 factory = (Function3) remembered;
                // Closes the group opened above. Every Z call needs a matching p call, or the
                // composer's group structure breaks.
                composerImpl.p(false);
                v1.l_2.a(factory, modifier, null, composerImpl, 48);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.A()) {
                        skippingComposer.T();
                        return unit;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each of the three actions gets its own group key and remembered slot, so the
                // actions are cached independently.
                composerImpl.Z(1426158320);
                boolean changed = composerImpl.h(mainActivity);
                Object remembered = composerImpl.L();
                if (changed || remembered == empty) {
                    remembered = new MainNavigationAction(mainActivity, 0);
                    composerImpl.k0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl.p(false);
                composerImpl.Z(1426162890);
                boolean changed2 = composerImpl.h(mainActivity);
                Object remembered2 = composerImpl.L();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new MainNavigationAction(mainActivity, 1);
                    composerImpl.k0(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                composerImpl.p(false);
                composerImpl.Z(1426170475);
                boolean changed3 = composerImpl.h(mainActivity);
                Object remembered3 = composerImpl.L();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new MainNavigationAction(mainActivity, 2);
                    composerImpl.k0(remembered3);
                }
                Function0 function03 = (Function0) remembered3;
                composerImpl.p(false);
                int stable = MainActivity.$stable;
                // The content lambda is wrapped under a fixed key. Keeping the key the same
                // preserves its state across recompositions.
                ChatComposables.TermsOfUseScreen(function0, function02, function03, mainActivity.getStartDestination(), m0.c_2.d(-1562149666, new MainScreenContent(mainActivity, 0), composerImpl), composerImpl, 24576);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.A()) {
                        skippingComposer.T();
                        return unit;
                    }
                }
                // The themed surface wraps kind 1 under its own fixed key, and the other arguments
                // stay at their defaults.
                AppTheme.ThemedSurface(0L, 0L, false, m0.c_2.d(404285593, new MainScreenContent(mainActivity, 1), composer), composer, 3072);
                return unit;
            }
        }
    }
}
