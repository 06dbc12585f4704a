/*
 * Captures a TimeZoneScreenState with its action, content callback, modifier and flags, and
 * replays them as one TimeZoneScreenContent call when invoked with a composer and an Integer. The
 * stored flags get their low bit set and pass through e0.w_2.G, while extraFlags go through
 * unchanged.
 */
package app.account;

public final class SettingsItemWrapper implements bt.p_2 {
    public final int switchId;
    public final TimeZoneScreenState owner;
    public final bt.a_2 action;
    public final bt.l_2 content;
    public final r0.s_2 modifier;
    public final int flags;
    public final int extraFlags;

    public SettingsItemWrapper(TimeZoneScreenState timeZoneScreenState, bt.a_2 action, bt.l_2 content, r0.s_2 modifier, int flags, int extraFlags, int switchId) {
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
                e0.k_2 composer = (e0.k_2) obj;
                ((Integer) obj2).getClass();
                // For example, flags 0 become 1 and flags 4 become 5 before G; odd values are left
                // unchanged by the OR.
                int changedFlags = e0.w_2.G(this.flags | 1);
                r0.s_2 itemModifier = this.modifier;
                int defaultFlags = this.extraFlags;

                TimeZoneComposablesKt.TimeZoneScreenContent(this.owner, this.action, this.content, itemModifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            default: {
                e0.k_2 composer = (e0.k_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = e0.w_2.G(this.flags | 1);
                r0.s_2 itemModifier = this.modifier;
                int defaultFlags = this.extraFlags;

                TimeZoneComposablesKt.TimeZoneScreenContent(this.owner, this.action, this.content, itemModifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
        }
    }
}
