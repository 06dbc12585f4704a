/*
 * Serves as the checked callback for one row of a snapshot-backed list. Each instance closes over
 * its own row index and the item as it was when the lambda was built, so each row's callback
 * updates only its own slot.
 */
package chat.ui.compose;

import Ks.Unit;
import bt.Function1;
import p0.SnapshotStateList;

/**
 * Replaces the item at {@link #index} with a copy carrying the new checked state, then passes
 * the list to {@link #onChange}.
 */
public final class ToggleLambda implements Function1 {

    /** The state. */
    public final SnapshotStateList state;

    /** The index. */
    public final int index;

    /** The item. */
    public final PollSwitchInput item;

    /** The onChange. */
    public final Function1 onChange;

    /**
     * Constructs a new {@code ToggleLambda}.
     *
     * @param state state.
     * @param index index.
     * @param item item.
     * @param onChange onChange.
     */
    public ToggleLambda(SnapshotStateList state, int index, PollSwitchInput item, Function1 onChange) {
        this.state = state;
        this.index = index;
        this.item = item;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object arg0) {
        boolean checked = ((Boolean) arg0).booleanValue();
        // The copy is built from the captured item, not from the list's current element, so any
        // other edit made to that slot since capture is overwritten. The nulls and 13 go to
        // withChecked as given.
        PollSwitchInput newItem = PollSwitchInput.withChecked(item, checked, null, null, 13);
        // Replace updated item
        state.set(index, newItem);
        // onChange receives the same list instance just written to, not a copy.
        onChange.invoke(state);
        return Unit.INSTANCE;
    }
}
