/*
 * State holder whose items cell starts as EmptyList.INSTANCE, selection as LongBox(-1L), and
 * loaded as false.
 */
package app.state2;

import state.StateCell;
import state.StateCells;

import kotlin.collections.EmptyList;

import events.EventLists;

import boxes.LongBox;

import java.util.List;

public final class ItemsStateHolder {
    public final StateCell itemsState = StateCells.create(EmptyList.INSTANCE);
    public final StateCell selectionState = StateCells.create(new LongBox(-1L));
    public boolean loaded;

    /**
     * Reads the items cell's current value and passes it through EventLists.copyOf.
     */
    public final List getItems() {
        return EventLists.copyOf((List) this.itemsState.getValue());
    }
}
