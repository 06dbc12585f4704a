/*
 * State holder whose items cell starts as EmptyList.INSTANCE, selection as the boxed -1L, and
 * loaded as false.
 */
package app.state2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ItemsStateHolder {
    public final MutableState itemsState = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selectionState = SnapshotStateKt.mutableStateOf(Long.valueOf(-1L), SnapshotStateKt.structuralEqualityPolicy());
    public boolean loaded;

    /**
     * Reads the items cell's current value and passes it through CollectionsKt.toList.
     */
    public final List getItems() {
        return CollectionsKt.toList((List) this.itemsState.getValue());
    }
}
