/*
 * Captures the arguments of one of two composable calls so the call can be replayed later from a
 * two-argument invoke that receives the composer. Each constructor fixes kind and spreads its
 * arguments over the shared slot fields. invoke casts the slots back to their parameter types in
 * matching order and forwards them, with the recomputed changed mask and the stored defaults. Kind
 * 0 targets ComposeUtils.SettingsContent; any other kind targets com.bumptech.glide.d_2.s.
 */
package app.background.session;

import app.ui.helpers.ComposeUtils;

public final class ComposeDialogLambda implements bt.p_2 {
    public final int kind;
    public final Object slot1;
    public final Object slot2;
    public final bt.l_2 slot3;
    public final Ks.c_2 slot4;
    public final Ks.c_2 slot5;
    public final bt.l_2 slot6;
    public final Ks.c_2 slot7;
    public final Ks.c_2 slot8;
    public final Object slot9;
    public final int changed;
    public final int defaults;

    public ComposeDialogLambda(MoreScreenState uiState, Ks.i_2 version, bt.l_2 onFirstSelect, bt.a_2 onFirstClick,
            bt.a_2 onSecondClick, bt.l_2 onSecondSelect, bt.l_2 onThirdSelect, bt.l_2 onFourthSelect,
            app.chat.navigation.J4 navController, int changed, int defaults) {
        kind = 0;
        slot1 = uiState;
        slot2 = version;
        slot3 = onFirstSelect;
        slot4 = onFirstClick;
        slot5 = onSecondClick;
        slot6 = onSecondSelect;
        slot7 = onThirdSelect;
        slot8 = onFourthSelect;
        slot9 = navController;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Slots are filled out of parameter order here (onOptionsClick goes to slot7, onAddPrediction
     * to slot3). The default branch of invoke reads them back from those same slots, so both
     * places must change together.
     */
    public ComposeDialogLambda(r0.s_2 modifier, Or.n_2 item, bt.q_2 onOptionsClick, bt.q_2 onQuickEmojiClick,
            bt.q_2 onActionClick, bt.q_2 onVoteToggle, bt.l_2 onAddPrediction, bt.p_2 onSubmitPrediction,
            bt.l_2 onDismissReference, int changed, int defaults) {
        kind = 1;
        slot1 = modifier;
        slot2 = item;
        slot7 = onOptionsClick;
        slot8 = onQuickEmojiClick;
        slot4 = onActionClick;
        slot5 = onVoteToggle;
        slot3 = onAddPrediction;
        slot9 = onSubmitPrediction;
        slot6 = onDismissReference;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        e0.k_2 composer = (e0.k_2) o1;
        // The stored changed mask gets its low bit set before e0.w_2.G transforms it, and the
        // second invoke argument is never read.
        int updatedChanged = e0.w_2.G(this.changed | 1);
        switch (this.kind) {
            case 0:
                ComposeUtils.SettingsContent((MoreScreenState) this.slot1, (Ks.i_2) this.slot2, this.slot3,
                        (bt.a_2) this.slot4, (bt.a_2) this.slot5, this.slot6, (bt.l_2) this.slot7,
                        (bt.l_2) this.slot8, (app.chat.navigation.J4) this.slot9, composer, updatedChanged, this.defaults);
                break;
            default:
                com.bumptech.glide.d_2.s((r0.s_2) this.slot1, (Or.n_2) this.slot2, (bt.q_2) this.slot7,
                        (bt.q_2) this.slot8, (bt.q_2) this.slot4, (bt.q_2) this.slot5, this.slot3,
                        (bt.p_2) this.slot9, this.slot6, composer, updatedChanged, this.defaults);
                break;
        }
        return Ks.z_2.a;
    }
}
