package app.background.session;

import app.ui.helpers.ComposeUtils;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

/**
 * Two kinds. Only changed has its lowest bit set before the call; defaults is passed through
 * unchanged.
 */
public final class ComposeDialogLambda implements Function2 {
    public final int kind;
    public final Object slot1;
    public final Object slot2;
    public final Function1 slot3;
    public final Function slot4;
    public final Function slot5;
    public final Function1 slot6;
    public final Function slot7;
    public final Function slot8;
    public final Object slot9;
    public final int changed;
    public final int defaults;

    public ComposeDialogLambda(MoreScreenState uiState, Pair version, Function1 onFirstSelect, Function0 onFirstClick,
            Function0 onSecondClick, Function1 onSecondSelect, Function1 onThirdSelect, Function1 onFourthSelect,
            app.chat.navigation.J4 navController, int changed, int defaults) {
        // Kind 0 stores its parameters in slots 1 to 9 in declaration order.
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

    public ComposeDialogLambda(androidx.compose.ui.Modifier modifier, MessageItemState item, Function3 onOptionsClick, Function3 onQuickEmojiClick,
            Function3 onActionClick, Function3 onVoteToggle, Function1 onAddPrediction, Function2 onSubmitPrediction,
            Function1 onDismissReference, int changed, int defaults) {
        // Kind 1 scatters the callbacks across slots. invoke reads slots 7, 8, 4, 5, 3, 9 and 6,
        // in that order, so the target receives them in this constructor's parameter order.
        // Changing either side alone reorders the callbacks.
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // For example, changed 6 becomes 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                ComposeUtils.SettingsContent((MoreScreenState) this.slot1, (Pair) this.slot2, this.slot3,
                        (Function0) this.slot4, (Function0) this.slot5, this.slot6, (Function1) this.slot7,
                        (Function1) this.slot8, (app.chat.navigation.J4) this.slot9, composer, updatedChanged, this.defaults);
                break;
            default:
                com.bumptech.glide.d_2.s((androidx.compose.ui.Modifier) this.slot1, (MessageItemState) this.slot2, (Function3) this.slot7,
                        (Function3) this.slot8, (Function3) this.slot4, (Function3) this.slot5, this.slot3,
                        (Function2) this.slot9, this.slot6, composer, updatedChanged, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
