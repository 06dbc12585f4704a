package app.messages.threadinfo;

import app.chat.navigation.X2_2;
import app.chat.navigation.Z2_2;
import app.chat.navigation.a3_2;
import app.chat.navigation.k3_2;

import android.os.BaseBundle;

import app.sheets.ScaffoldContentLambda;
import app.theme.AppTheme;

import com.branelor.global.messages.ui.threadinfo.AddMembersFragment;
import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the add members screen. Variant 0 builds the sheet scaffold; any other
 * variant wraps a variant 0 instance for the same fragment in AppTheme.Themed.
 */
public final class AddMembersContentLambda implements Function2 {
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
                e0.k_2 composer = (e0.k_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    e0.o_2 current = (e0.o_2) composer;
                    if (current.A()) {
                        current.T();
                        return Unit.INSTANCE;
                    }
                }
                AddMembersFragment screenFragment = this.fragment;
                BaseBundle baseBundle = screenFragment.G;
                // Missing arguments and a missing "channel_id" both fall back to an empty string,
                // so channelId is never null below.
                String channelId = baseBundle != null ? baseBundle.getString("channel_id") : null;
                if (channelId == null) {
                    channelId = "";
                }
                e0.h1_2 localDensity = Q0.s0_2.h;
                e0.o_2 composerImpl = (e0.o_2) composer;
                s1.c_2 density = (s1.c_2) composerImpl.j(localDensity);
                composerImpl.Z(-582303972);
                // The dismiss callback is rebuilt only when the fragment changed or the slot still
                // holds the e0.j_2.a marker. Otherwise the stored instance is reused.
                boolean changed = composerImpl.h(screenFragment);
                Object rememberedDismiss = composerImpl.L();
                if (changed || rememberedDismiss == e0.j_2.a) {
                    rememberedDismiss = new ChatTextFormatter(screenFragment, 0);
                    composerImpl.k0(rememberedDismiss);
                }
                Function1 onDismiss = (Function1) rememberedDismiss;
                composerImpl.p(false);
                Z2_2 sheetState = new Z2_2(density, onDismiss, 16);
                if ((2 & 1) != 0) {
                    a3_2 initialValue = a3_2.PartiallyExpanded;
                    sheetState = X2_2.a(false, app.chat.navigation.M_2.B, initialValue, composerImpl, 0, 1);
                }
                e0.W empty = e0.j_2.a;
                // The snackbar host state is created once. Only the e0.j_2.a marker triggers
                // creation, so later compositions reuse it.
                Object rememberedSnackbar = composerImpl.L();
                if (rememberedSnackbar == empty) {
                    rememberedSnackbar = new k3_2();
                    composerImpl.k0(rememberedSnackbar);
                }
                k3_2 snackbarHostState = (k3_2) rememberedSnackbar;
                // The non-short-circuit | makes both f calls run on every pass. The scaffold state
                // is rebuilt when either the sheet state or the snackbar state changed.
                boolean stateChanged = composerImpl.f(sheetState) | composerImpl.f(snackbarHostState);
                Object rememberedScaffold = composerImpl.L();
                if (stateChanged || rememberedScaffold == empty) {
                    rememberedScaffold = new app.chat.navigation.N_2(sheetState, snackbarHostState);
                    composerImpl.k0(rememberedScaffold);
                }
                app.chat.navigation.N_2 scaffoldState = (app.chat.navigation.N_2) rememberedScaffold;
                X1_2.h(m0.c_2.d(1271248221, new ScaffoldContentLambda(scaffoldState, screenFragment, channelId, 14), composerImpl), composerImpl, 6);
                break;
            default:
                e0.k_2 themeComposer = (e0.k_2) obj;
                e0.o_2 themeComposerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (themeComposerImpl = (e0.o_2) themeComposer).A()) {
                    themeComposerImpl.T();
                    break;
                } else {
                    // Themed content recurses into variant 0, so the theme wraps the same
                    // scaffold.
                    AppTheme.Themed(m0.c_2.d(-1235868207, new AddMembersContentLambda(this.fragment, 0), themeComposer), themeComposer, 384);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
