/*
 * Holds the arguments for one GroupsContent call and replays them when invoked with a composer and
 * an Integer. invoke casts the first argument to e0.k_2 and checks that the second is an Integer.
 * It then sets the low bit of the stored flags, passes the result through e0.w_2.G and calls
 * GroupComposablesKt.GroupsContent with the stored values.
 */
package app.account;

public final class ContentWrapper implements bt.p_2 {
    public final int switchId;
    public final LanguagePreferenceScreenState viewModel;
    public final boolean enabled;
    public final bt.a_2 onClick;
    public final bt.l_2 onLongClick;
    public final r0.s_2 shape;
    public final int flags;
    public final int modifierFlags;

    /**
     * The modifier argument is kept in the shape field, and switchId, though last, only picks the
     * branch.
     */
    public ContentWrapper(LanguagePreferenceScreenState languagePreferenceScreenState, boolean enabled, bt.a_2 onClick, bt.l_2 onLongClick, r0.s_2 modifier, int flags, int modifierFlags, int switchId) {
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
                e0.k_2 composer = (e0.k_2) obj;
                ((Integer) obj2).getClass();
                // The low bit is always set before G: stored flags 6 become 7, and flags 7 stay 7.
                int changedFlags = e0.w_2.G(this.flags | 1);
                r0.s_2 modifier = this.shape;
                int defaultFlags = this.modifierFlags;

                GroupComposablesKt.GroupsContent(this.viewModel, this.enabled, this.onClick, this.onLongClick, modifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
            default: {
                e0.k_2 composer = (e0.k_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = e0.w_2.G(this.flags | 1);
                r0.s_2 modifier = this.shape;
                int defaultFlags = this.modifierFlags;

                GroupComposablesKt.GroupsContent(this.viewModel, this.enabled, this.onClick, this.onLongClick, modifier, composer, changedFlags, defaultFlags);
                return Ks.z_2.a;
            }
        }
    }
}
