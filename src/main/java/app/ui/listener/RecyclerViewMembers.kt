/*
 * RecyclerView and paging internals that RecyclerDataObserver's merged branches use under their
 * shrunk names: the recycler view's own data observer (kind 3) and PagingDataAdapter's first-insert
 * observer (kind 2). The members are package-private or private in the libraries, so they are read
 * by reflection, as app/wrapper/LibraryMembers.kt does.
 */
package app.ui.listener

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

private fun method(owner: Class<*>, name: String, vararg types: Class<*>) =
    owner.getDeclaredMethod(name, *types).also { it.isAccessible = true }

private val recycler = RecyclerView::class.java

/** Throws when the recycler view is computing a layout or scrolling (assertNotInLayoutOrScroll). */
fun RecyclerView.k(message: String?) {
    method(recycler, "assertNotInLayoutOrScroll", String::class.java).invoke(this, message)
}

/** The layout state's flags (mState). */
class LayoutStateFlags(private val state: Any) {
    /** Whether the adapter's structure changed since the last layout (mStructureChanged). */
    var f: Boolean
        get() = field(state.javaClass, "mStructureChanged").getBoolean(state)
        set(value) = field(state.javaClass, "mStructureChanged").setBoolean(state, value)
}

val RecyclerView.I0: LayoutStateFlags
    get() = LayoutStateFlags(field(recycler, "mState").get(this)!!)

/** Marks every view for rebinding after the whole data set changed (processDataSetCompletelyChanged). */
fun RecyclerView.b0(dispatchItemsChanged: Boolean) {
    method(recycler, "processDataSetCompletelyChanged", Boolean::class.javaPrimitiveType!!).invoke(this, dispatchItemsChanged)
}

/** The recycler view's queue of pending adapter updates (mAdapterHelper). */
class AdapterUpdates(private val helper: Any) {
    /** The queued update operations (mPendingUpdates). */
    val c: Any
        get() = field(helper.javaClass, "mPendingUpdates").get(helper)!!

    /** The kinds of update queued since the queue was last cleared, as bits (mExistingUpdateTypes). */
    var a: Int
        get() = field(helper.javaClass, "mExistingUpdateTypes").getInt(helper)
        set(value) = field(helper.javaClass, "mExistingUpdateTypes").setInt(helper, value)

    /** Whether updates are queued (hasPendingUpdates). */
    fun m(): Boolean = method(helper.javaClass, "hasPendingUpdates").invoke(helper) as Boolean

    /** A new update operation of kind cmd (1 add, 2 remove, 4 update, 8 move) (obtainUpdateOp). */
    fun o(payload: Any?, cmd: Int, positionStart: Int, itemCount: Int): Any =
        method(helper.javaClass, "obtainUpdateOp", Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!, Any::class.java).invoke(helper, cmd, positionStart, itemCount, payload)!!
}

val RecyclerView.F: AdapterUpdates
    get() = AdapterUpdates(field(recycler, "mAdapterHelper").get(this)!!)

/** Whether the recycler view has a fixed size (mHasFixedSize). */
val RecyclerView.U: Boolean
    get() = field(recycler, "mHasFixedSize").getBoolean(this)

/** Whether the recycler view is attached to a window (mIsAttached). */
val RecyclerView.T: Boolean
    get() = field(recycler, "mIsAttached").getBoolean(this)

/** The runnable that applies the pending adapter updates (mUpdateChildViewsRunnable). */
val RecyclerView.J: Runnable
    get() = field(recycler, "mUpdateChildViewsRunnable").get(this) as Runnable

/** Whether an adapter update waits for the next measure (mAdapterUpdateDuringMeasure). */
var RecyclerView.e0: Boolean
    get() = field(recycler, "mAdapterUpdateDuringMeasure").getBoolean(this)
    set(value) = field(recycler, "mAdapterUpdateDuringMeasure").setBoolean(this, value)

/** The saved state waiting to be restored (mPendingSavedState). */
val RecyclerView.E: Any?
    get() = field(recycler, "mPendingSavedState").get(this)

/** The recycler view's adapter (mAdapter). */
val RecyclerView.N: RecyclerView.Adapter<*>?
    get() = adapter

/** The adapter's state restoration policy. */
val RecyclerView.Adapter<*>.c: RecyclerView.Adapter.StateRestorationPolicy
    get() = stateRestorationPolicy

/** The adapter's item count. */
fun RecyclerView.Adapter<*>.a(): Int = itemCount

/** Scrolls the list to a position at once. */
fun RecyclerView.j0(position: Int) {
    scrollToPosition(position)
}

/** Scrolls the list smoothly to a position. */
fun RecyclerView.m0(position: Int) {
    smoothScrollToPosition(position)
}

/**
 * Lets a paging adapter's list restore its scroll state once the first page arrived, unless the
 * app set a restoration policy itself (PagingDataAdapter's considerAllowingStateRestoration).
 */
fun allowStateRestoration(adapter: PagingDataAdapter<*, *>) {
    PagingDataAdapter::class.java.getDeclaredMethod("access\$_init_\$considerAllowingStateRestoration", PagingDataAdapter::class.java)
        .invoke(null, adapter)
}
