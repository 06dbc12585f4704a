/*
 * Library members that AssignmentCollector reads under their shrunk names (the LibraryMembers.kt pattern): the
 * item snapshot of LazyPagingItems (d), the events view model's state update (m), whether a paging source is invalid (C), a sliding pane layout's folding
 * feature (V, a package-private field reached by reflection) and a transition's duration (D) and interpolator (E).
 */
package app.assignment.listeners

import android.animation.TimeInterpolator
import androidx.compose.runtime.MutableState
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingSource
import androidx.paging.compose.LazyPagingItems
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.Transition
import androidx.window.layout.FoldingFeature
import app.events2.EventsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The items LazyPagingItems shows; setting it replaces the snapshot. */
internal val LazyPagingItems<*>.d: SnapshotSlot get() = SnapshotSlot(this)

internal class SnapshotSlot(private val items: LazyPagingItems<*>) {
    /** The state behind itemSnapshotList (its setter is private), reached by reflection. */
    @Suppress("UNCHECKED_CAST")
    private val state: MutableState<Any?>
        get() = LazyPagingItems::class.java.getDeclaredField("itemSnapshotList\$delegate").apply { isAccessible = true }.get(items) as MutableState<Any?>

    var value: Any?
        get() = items.itemSnapshotList
        set(snapshot) {
            state.value = snapshot as ItemSnapshotList<*>
        }
}

/** Publishes [state] as the view model's UI state (the flow behind uiState is mutable). */
internal fun StateFlow<EventsState>.m(state: EventsState) {
    (this as MutableStateFlow<EventsState>).value = state
}

/** Whether the source was invalidated (a new one must load). */
internal val PagingSource<*, *>.C: Boolean get() = invalid

/** The fold the pane lays itself out around. */
internal var SlidingPaneLayout.V: FoldingFeature?
    get() = foldingFeatureField.get(this) as FoldingFeature?
    set(feature) = foldingFeatureField.set(this, feature)

private val foldingFeatureField = SlidingPaneLayout::class.java.getDeclaredField("mFoldingFeature").apply { isAccessible = true }

/** The transition's duration in milliseconds. */
internal var Transition.D: Long
    get() = duration
    set(millis) {
        setDuration(millis)
    }

/** The transition's interpolator. */
internal var Transition.E: TimeInterpolator?
    get() = interpolator
    set(value) {
        setInterpolator(value)
    }
