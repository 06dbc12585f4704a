/*
 * Holds four composable bodies in one Function2 class, chosen by the kind passed to the
 * constructor. Kind 0 shows the documents source sheet for ChannelState.EVENTS, kind 1 draws one
 * text string, kind 2 draws an icon with a label, and any other value draws a padded icon. Each
 * branch takes a Composer and a change mask and returns Unit. EventsComposableCache wraps the four
 * shared instances below for reuse.
 */
package app.events2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import app.actions.UiHelpers;
import app.chat.organization.ChatSheetHelper;
import app.ui4.ChannelState;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import app.ui2.ColorSchemeValues;
import app.ui2.TextComposable;
import app.viewmodel.LocalViewModelStoreOwner;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelStoreOwnerHolder;
import app.files.FileListKt;
import forms.list.AnnouncementComposablesKt;
import forms.list.ComposeUiKt;
import school2.DocumentsViewModel;
import viewmodel.creation.CreationExtras;
import viewmodel.creation.EmptyCreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventsComposables implements Function2 {
    public static final EventsComposables eventsScreenLambda = new EventsComposables(0);
    public static final EventsComposables eventsIconLambda = new EventsComposables(1);
    public static final EventsComposables eventsTitleLambda = new EventsComposables(2);
    public static final EventsComposables eventsEmptyLambda = new EventsComposables(3);
    /**
     * Fixed per instance. Only the values 0 to 3 are created here, and anything above 2 falls to
     * the default branch.
     */
    public final int kind;

    public EventsComposables(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // This is the usual Compose skip check: when the low two bits of the change mask
                // equal 2 and the composer reports it may skip, the whole body is skipped and
                // nothing is emitted. The same check opens every branch.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                Composer composerImpl2 = composer;
                // The two startReplaceGroup calls are closed by the two endReplaceGroup calls
                // below, in reverse order. An early return between them would leave the composer's
                // groups unbalanced.
                composerImpl2.startReplaceGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerImpl2);
                // With no ViewModelStoreOwner there is nowhere to get a view model from, so
                // composition fails here, after the first group has already been opened.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = AnnouncementComposablesKt.createHiltViewModelFactory(current, composerImpl2);
                composerImpl2.startReplaceGroup(1729797275);
                // An owner that is a ViewModelStoreOwnerHolder supplies its own creation extras,
                // and any other owner gets EmptyCreationExtras.
                CreationExtras creationExtras = current instanceof ViewModelStoreOwnerHolder ? ((ViewModelStoreOwnerHolder) current).creationExtras() : EmptyCreationExtras.INSTANCE;
                // The result is cast to DocumentsViewModel further down, which matches the class
                // requested here.
                Object viewModel = UiHelpers.viewModelOf(DocumentsViewModel.class, current, null, factory, creationExtras, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
                composerImpl2.endReplaceGroup();
                ChatSheetHelper.showSourceSheet(ChannelState.EVENTS, null, (DocumentsViewModel) viewModel, composerImpl2, 6, 2);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // The string comes from a fixed resource id through FileListKt.stringResource and
                // is the only thing this branch draws.
                String stringResource = FileListKt.stringResource(composer2, 2132017443);
                TextComposable.Text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122878);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl4 = composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                Modifier2 sizedModifier = androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 24);
                String stringResource2 = FileListKt.stringResource(composer3, 2132017252);
                // The tint is read from the current LocalColorScheme, so it follows whatever
                // ColorSchemeValues the surrounding composition provides.
                ComposeUiKt.IconWithLabel(2131231129, sizedModifier, stringResource2, ((ColorSchemeValues) composer3.consume(app.ui2.LocalColorSchemeKt.getLocalColorScheme())).getIconColor(), composer3, 48, 0);
                break;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl5 = composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                // Uses the same color source as kind 2, but with no label and no explicit
                // modifier.
                ComposeUiKt.PaddedDrawableIcon(null, ((ColorSchemeValues) composer4.consume(app.ui2.LocalColorSchemeKt.getLocalColorScheme())).getIconColor(), composer4, 0, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
