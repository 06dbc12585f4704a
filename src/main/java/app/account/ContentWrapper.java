/*
 * Holds the arguments for one GroupsContent call and replays them when invoked with a composer and
 * an Integer. invoke casts the first argument to e0.k_2 and checks that the second is an Integer.
 * It then sets the low bit of the stored flags, passes the result through e0.w_2.G and calls
 * GroupComposablesKt.GroupsContent with the stored values.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int switchId;
    public final LanguagePreferenceScreenState viewModel;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final androidx.compose.ui.Modifier shape;
    public final int flags;
    public final int modifierFlags;

    /**
     * The modifier argument is kept in the shape field, and switchId, though last, only picks the
     * branch.
     */
    public ContentWrapper(LanguagePreferenceScreenState languagePreferenceScreenState, boolean enabled, Function0 onClick, Function1 onLongClick, androidx.compose.ui.Modifier modifier, int flags, int modifierFlags, int switchId) {
        this.switchId = switchId;
        this.viewModel = languagePreferenceScreenState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = modifier;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so switchId has no effect here.
        switch (this.switchId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is always set before G: stored flags 6 become 7, and flags 7 stay 7.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.Modifier modifier = this.shape;
                int defaultFlags = this.modifierFlags;

                GroupComposablesKt.GroupsContent(this.viewModel, this.enabled, this.onClick, this.onLongClick, modifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.Modifier modifier = this.shape;
                int defaultFlags = this.modifierFlags;

                GroupComposablesKt.GroupsContent(this.viewModel, this.enabled, this.onClick, this.onLongClick, modifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
