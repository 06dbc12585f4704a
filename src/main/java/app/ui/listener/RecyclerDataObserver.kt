/*
 * Handles RecyclerView adapter data events according to the integer kind, and casts target to the
 * type that kind expects. Kind 0 routes every range event into onChanged, which calls b(true), and
 * kind 5 calls i() on each event. Kind 3 turns each insert, remove, change or move into an entry
 * from F.o with code 1, 2, 4 or 8. It adds that entry to F.c, ORs the code into F.a, and schedules
 * an update when the entry is the first one queued. Kinds 1, 2, 4 and 6 react only to insertions
 * or moves.
 */
package app.ui.listener

import A4.b
import B0.a_2
import B0.i
import androidx.paging.PagingDataAdapter as Y0_2
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver as Q_2
import androidx.recyclerview.widget.RecyclerView
import feed.LiveFeedBinding
import binding.RadioItemBinding

/**
 * An adapter data observer whose behaviour is chosen by [kind].
 */
class RecyclerDataObserver(val target: Any, val kind: Int) : Q_2() {

    override fun onChanged() {
        when (kind) {
            0 -> (target as Any).b(true)
            3 -> {
                val recyclerView = target as RecyclerView
                // A full change adds nothing to F.c; a layout is requested only when F.m() returns
                // false.
                recyclerView.k(null)
                recyclerView.I0.f = true
                recyclerView.b0(true)
                if (!recyclerView.F.m()) {
                    recyclerView.requestLayout()
                }
            }
            5 -> (target as a_2).i()
        }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        when (kind) {
            // Kind 0 ignores the range and treats every event as a full change.
            0 -> onChanged()
            5 -> (target as a_2).i()
        }
    }

    /**
     * Kinds with no branch here go to the base class, which forwards the call to the two-argument
     * onItemRangeChanged above, where they do nothing.
     */
    override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) {
        when (kind) {
            0 -> onChanged()
            3 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val helper = recyclerView.F
                // An empty range queues nothing. Scheduling happens only when this entry is the
                // first in F.c, so three changes queued before processing schedule once.
                if (count >= 1) {
                    val updates = helper.c as ArrayList<Any?>
                    updates.add(helper.o(payload, 4, start, count))
                    helper.a = helper.a or 4
                    if (updates.size == 1) {
                        scheduleAdapterUpdate()
                    }
                }
            }
            5 -> (target as a_2).i()
            else -> super.onItemRangeChanged(start, count, payload)
        }
    }

    override fun onItemRangeInserted(start: Int, count: Int) {
        when (kind) {
            0 -> onChanged()
            1 -> if (start == 0) {
                (target as LiveFeedBinding).recyclerView.j0(0)
            }
            // Kind 2 acts on the first insertion only: after allowStateRestoration it unregisters
            // itself, so later insertions never reach it.
            2 -> {
                val adapter = target as Y0_2<*, *>
                allowStateRestoration(adapter)
                adapter.unregisterAdapterDataObserver(this)
            }
            3 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val helper = recyclerView.F
                if (count >= 1) {
                    val updates = helper.c as ArrayList<Any?>
                    // Codes are 1 for insert, 2 for remove, 4 for change and 8 for move, so an
                    // insert followed by a remove leaves F.a at 3.
                    updates.add(helper.o(null, 1, start, count))
                    helper.a = helper.a or 1
                    if (updates.size == 1) {
                        scheduleAdapterUpdate()
                    }
                }
            }
            5 -> (target as a_2).i()
            6 -> if (start == 0) {
                (target as RadioItemBinding).recyclerView.m0(0)
            }
        }
    }

    override fun onItemRangeMoved(from: Int, to: Int, itemCount: Int) {
        when (kind) {
            0 -> onChanged()
            3 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val helper = recyclerView.F
                // A move to the same position is not queued; here from and to take the places that
                // start and count fill for the other events.
                if (from != to) {
                    val updates = helper.c as ArrayList<Any?>
                    updates.add(helper.o(null, 8, from, to))
                    helper.a = helper.a or 8
                    if (updates.size == 1) {
                        scheduleAdapterUpdate()
                    }
                }
            }
            4 -> (target as LiveFeedBinding).recyclerView.m0(0)
            5 -> (target as a_2).i()
        }
    }

    override fun onItemRangeRemoved(start: Int, count: Int) {
        when (kind) {
            0 -> onChanged()
            3 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val helper = recyclerView.F
                if (count >= 1) {
                    val updates = helper.c as ArrayList<Any?>
                    updates.add(helper.o(null, 2, start, count))
                    helper.a = helper.a or 2
                    if (updates.size == 1) {
                        scheduleAdapterUpdate()
                    }
                }
            }
            5 -> (target as a_2).i()
        }
    }

    override fun onStateRestorationPolicyChanged() {
        when (kind) {
            3 -> {
                val recyclerView = target as RecyclerView
                if (recyclerView.E != null) {
                    val adapter = recyclerView.N
                    if (adapter != null) {
                        // Ordinal 1 needs at least one item, ordinal 2 never requests a layout
                        val ordinal = adapter.c.ordinal
                        // Any other ordinal, such as 0, always requests a layout; with ordinal 1,
                        // a() returning 3 requests one and 0 does not.
                        if (if (ordinal != 1) ordinal != 2 else adapter.a() > 0) {
                            recyclerView.requestLayout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the recycler view's update runnable on the next animation frame when both flags allow it,
     * otherwise marks the update as pending and requests a layout.
     */
    fun scheduleAdapterUpdate() {
        // Requires target to be a RecyclerView, as in kind 3; every call in this class comes from
        // a kind 3 branch.
        val recyclerView = target as RecyclerView
        if (recyclerView.U && recyclerView.T) {
            recyclerView.postOnAnimation(recyclerView.J)
        } else {
            recyclerView.e0 = true
            recyclerView.requestLayout()
        }
    }

}
