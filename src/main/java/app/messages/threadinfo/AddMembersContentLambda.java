/*
 * Builds the Compose content of AddMembersFragment in two layers chosen by variant. Any variant
 * other than 0 is the outer layer: it wraps a new variant-0 instance in AppTheme.Themed. Variant 0
 * reads channel_id from the fragment arguments. It then remembers a dismiss callback, a
 * SheetState, a SnackbarHostState and an app.chat.navigation.N_2 built from those two, and hands
 * the N_2, the fragment and the channel id to ScaffoldContentLambda. The remembered values live in
 * composer slots that are read in a fixed order, so these steps must keep that order on every
 * composition.
 */
package app.messages.threadinfo;

import app.chat.navigation.X2_2;

import android.os.BaseBundle;

import app.sheets.ScaffoldContentLambda;
import app.theme.AppTheme;

import com.branelor.global.messages.ui.threadinfo.AddMembersFragment;
import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AddMembersContentLambda implements Function2 {
    /**
     * 0 selects the screen body; any other value selects the themed wrapper.
     */
    public final int variant;
    public final AddMembersFragment fragment;

    public AddMembersContentLambda(AddMembersFragment addMembersFragment, int i) {
        this.variant = i;
        this.fragment = addMembersFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer current = composer;
                    if (current.getSkipping()) {
                        current.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AddMembersFragment screenFragment = this.fragment;
                BaseBundle baseBundle = screenFragment.getArguments();
                // Missing arguments and a missing channel_id key both leave channelId null, which
                // is replaced by an empty string so the content never receives null.
                String channelId = baseBundle != null ? baseBundle.getString("channel_id") : null;
                if (channelId == null) {
                    channelId = "";
                }
                androidx.compose.runtime.ProvidableCompositionLocal localDensity = Q0.s0_2.h;
                androidx.compose.runtime.Composer composerImpl = composer;
                // Density is read from the composition local held in Q0.s0_2.h and feeds the
                // SheetState below, so a density change rebuilds that state.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(localDensity);
                composerImpl.startReplaceGroup(-582303972);
                // The dismiss callback is rebuilt only when the fragment changed or the slot still
                // holds the Composer.Companion.getEmpty() marker. Otherwise the stored instance is reused.
                boolean changed = composerImpl.changedInstance(screenFragment);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (changed || rememberedDismiss == Composer.Companion.getEmpty()) {
                    rememberedDismiss = new ChatTextFormatter(screenFragment, 0);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function1 onDismiss = (Function1) rememberedDismiss;
                composerImpl.endReplaceGroup();
                // The non-short-circuit | makes both changed calls run; each one records its
                // argument in the composer, and skipping one would shift the slot order.
                boolean sheetInputsChanged = composerImpl.changed(density) | composerImpl.changed(onDismiss);
                Object rememberedSheet = composerImpl.rememberedValue();
                if (sheetInputsChanged || rememberedSheet == Composer.Companion.getEmpty()) {
                    // Starts expanded; a new callback or density yields a new SheetState, while
                    // reusing the remembered callback keeps this state across recompositions.
                    rememberedSheet = new androidx.compose.material3.SheetState(true, density, androidx.compose.material3.SheetValue.Expanded, onDismiss, false);
                    composerImpl.updateRememberedValue(rememberedSheet);
                }
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) rememberedSheet;
                if ((2 & 1) != 0) {
                    androidx.compose.material3.SheetValue initialValue = androidx.compose.material3.SheetValue.PartiallyExpanded;
                    sheetState = X2_2.a(false, app.chat.navigation.M_2.B, initialValue, composerImpl, 0, 1);
                }
                Object empty = Composer.Companion.getEmpty();
                // The snackbar host state is created once. Only the Composer.Companion.getEmpty() marker triggers
                // creation, so later compositions reuse it.
                Object rememberedSnackbar = composerImpl.rememberedValue();
                // Unlike the other slots, no input is compared here, so the same SnackbarHostState
                // lives as long as this composition slot.
                if (rememberedSnackbar == empty) {
                    rememberedSnackbar = new androidx.compose.material3.SnackbarHostState();
                    composerImpl.updateRememberedValue(rememberedSnackbar);
                }
                androidx.compose.material3.SnackbarHostState snackbarHostState = (androidx.compose.material3.SnackbarHostState) rememberedSnackbar;
                boolean stateChanged = composerImpl.changed(sheetState) | composerImpl.changed(snackbarHostState);
                Object rememberedScaffold = composerImpl.rememberedValue();
                // A new N_2 is built whenever either state object is a different instance, so it
                // never holds an outdated sheet or snackbar state.
                if (stateChanged || rememberedScaffold == empty) {
                    rememberedScaffold = new app.chat.navigation.N_2(sheetState, snackbarHostState);
                    composerImpl.updateRememberedValue(rememberedScaffold);
                }
                app.chat.navigation.N_2 scaffoldState = (app.chat.navigation.N_2) rememberedScaffold;
                X1_2.h(m0.c_2.d(1271248221, new ScaffoldContentLambda(scaffoldState, screenFragment, channelId, 14), composerImpl), composerImpl, 6);
                break;
            // Reached for every variant except 0; the check below skips only when the low two bits
            // of the flags equal 2 and the composer reports skipping.
            default:
                androidx.compose.runtime.Composer themeComposer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer themeComposerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (themeComposerImpl = themeComposer).getSkipping()) {
                    themeComposerImpl.skipToGroupEnd();
                    break;
                } else {
                    AppTheme.Themed(m0.c_2.d(-1235868207, new AddMembersContentLambda(this.fragment, 0), themeComposer), themeComposer, 384);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
