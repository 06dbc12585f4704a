/*
 * Runs one of many two-argument callbacks, chosen by the integer variant fixed at construction.
 * Some variants pass the first argument, cast to e0.k_2, to a helper along with e0.w_2.G(1) and
 * return Unit. Others return Unit, read a field from the second argument, compare reaction groups,
 * or build a map of scroll state. The rest turn connection events in the second argument into new
 * ep values. The variant is never range-checked, so any value above 28 takes the else branch.
 */
package app.globalmessages.ui

import io.getstream.chat.android.models.ReactionGroup
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt

/**
 * Shared implementation of several two-argument callbacks; [variant] selects which one runs.
 */
class DefaultPollAction(val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is dropped, so both constructors behave the same for a given variant.
     */
    constructor(ignored: Int, variant: Int) : this(variant)

    /**
     * Every cast is unchecked, so passing the wrong argument type for the chosen variant throws
     * ClassCastException at call time.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (variant) {
            0 -> {
                Bp.c0_2.p(first as e0.k_2, e0.w_2.G(1))
                Unit
            }
            // No-op callbacks
            1 -> Unit
            2 -> {
                wk.b_2.i(first as e0.k_2, e0.w_2.G(1))
                Unit
            }
            3 -> {
                Fk.a_2.a(first as e0.k_2, e0.w_2.G(1))
                Unit
            }
            4 -> Unit
            5 -> Unit
            6 -> (second as Yp.n_2).b
            7 -> (second as Yp.w_2).c
            8 -> {
                Bp.c0_2.x(first as e0.k_2, e0.w_2.G(1))
                Unit
            }
            9 -> {
                val left = first as Pair<*, *>
                val right = second as Pair<*, *>
                // Only the second member of each pair is compared, using the library's
                // first-reaction-at ordering, so pairs sort by the reaction group they carry.
                ReactionSortingByFirstReactionAt.compare(left.second as ReactionGroup, right.second as ReactionGroup)
            }
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> {
                val item = second
                // An Or.h_2 yields the id from a(), and anything else yields its toString, so a
                // null item gives the string "null".
                if (item is Or.h_2) item.a().id else item.toString()
            }
            15 -> {
                app.shared.utils.W.i(first as e0.k_2, e0.w_2.G(1))
                Unit
            }
            // Saved state of the message list scroll position
            16 -> {
                // Code that restores this state must read the same three key strings.
                val state = second as io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState
                mapOf(
                    "firstVisibleItemIndex" to state.a.d.b.j(),
                    "firstVisibleItemScrollOffset" to state.a.d.c.j(),
                    "messageOffsetHandler" to state.b,
                )
            }
            // Connection state transitions
            17 -> ep.E_2((second as ep.t_2).a)
            // Variants 18, 19, 23, 24 and 25 ignore both arguments and return a fixed value read
            // from a; 23 and 25 return the same one.
            18 -> ep.L_2.a
            19 -> ep.J_2.a
            20 -> {
                val event = second as ep.s_2
                // Variants 20, 26 and 28 all build the same ep.F_2 from the event's a and b.
                ep.F_2(event.a, event.b)
            }
            21 -> ep.H_2((second as ep.A_2).a)
            22 -> ep.I_2((second as ep.v_2).a)
            23 -> ep.G_2.a
            24 -> ep.K_2.a
            25 -> ep.G_2.a
            26 -> {
                val event = second as ep.s_2
                ep.F_2(event.a, event.b)
            }
            27 -> ep.N_2(ep.D_2.LIFECYCLE_RESUME)
            28 -> {
                val event = second as ep.s_2
                ep.F_2(event.a, event.b)
            }
            else -> ep.E_2((second as ep.t_2).a)
        }
}
