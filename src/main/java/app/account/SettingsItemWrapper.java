/*
 * Captures a TimeZoneScreenState with its action, content callback, modifier and flags, and
 * replays them as one TimeZoneScreenContent call when invoked with a composer and an Integer. The
 * stored flags get their low bit set and pass through e0.w_2.G, while extraFlags go through
 * unchanged.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemWrapper implements Function2 {
    public final int switchId;
    public final TimeZoneScreenState owner;
    public final Function0 action;
    public final Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public SettingsItemWrapper(TimeZoneScreenState timeZoneScreenState, Function0 action, Function1 content, androidx.compose.ui.Modifier modifier, int flags, int extraFlags, int switchId) {
        this.switchId = switchId;
        this.owner = timeZoneScreenState;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The two branches are identical, so switchId does not change what gets called.
        switch (this.switchId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // For example, flags 0 become 1 and flags 4 become 5 before G; odd values are left
                // unchanged by the OR.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.Modifier itemModifier = this.modifier;
                int defaultFlags = this.extraFlags;

                TimeZoneComposablesKt.TimeZoneScreenContent(this.owner, this.action, this.content, itemModifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.Modifier itemModifier = this.modifier;
                int defaultFlags = this.extraFlags;

                TimeZoneComposablesKt.TimeZoneScreenContent(this.owner, this.action, this.content, itemModifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
