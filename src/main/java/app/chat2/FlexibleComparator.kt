/*
 * A Comparator whose integer mode selects both the comparison rule and the type that delegate is
 * cast to. Mode 0 compares ContactItem names, and mode 1 compares files by a derived key. Mode 2
 * orders MaterialButtons, and modes 3 and 4 defer to another comparator before a tie-break. Mode 5
 * always throws, and the remaining modes compare keys that a selector derives from each item. A
 * wrong delegate or item type for the chosen mode fails with ClassCastException.
 */
package app.chat2

import app.messages.ui.SwitchLambda
import chat.model.ContactItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import files.NameConfig
import java.io.File
import java.util.Comparator

// mode selects which kind of comparison is done with delegate
class FlexibleComparator(val delegate: Any, val mode: Int) : Comparator<Any?> {

    /**
     * A single plain Comparator means mode 3, so its result comes first and ties fall to the
     * comparison on c.
     */
    constructor(comparator: Comparator<*>) : this(comparator, 3)

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            0 -> {
                val name1 = (o1 as ContactItem).name
                val name2 = (o2 as ContactItem).name
                (delegate as Os.a_2).compare(name1, name2)
            }
            1 -> {
                val config = delegate as NameConfig

                // Sort key: the file name without the "<separator>-" part, with the segment before the first '-' transformed
                fun sortKey(file: File): String {
                    val name = qu.q_2.N(Xs.j_2.S(file), "${config.separator}-", "", false)
                    val dash = qu.q_2.y(name, '-', 0, 6)
                    return if (dash >= 0) {
                        qu.q_2.G(10, name.substring(0, dash)) + name.substring(dash)
                    } else {
                        qu.q_2.G(10, name)
                    }
                }

                val key1 = sortKey(o1 as File)
                mv.d_2.w(key1, sortKey(o2 as File))
            }
            2 -> {
                val button1 = o1 as MaterialButton
                val button2 = o2 as MaterialButton
                // Buttons are ordered by P first, then by pressed state, where false sorts before
                // true, and finally by position in the group.
                var result = button1.P.compareTo(button2.P)
                if (result == 0) {
                    result = button1.isPressed.compareTo(button2.isPressed)
                    if (result == 0) {
                        val group = delegate as MaterialButtonToggleGroup
                        // indexOfChild gives -1 for a view that is not a child, so two buttons
                        // outside the group compare as equal.
                        result = group.indexOfChild(button1).compareTo(group.indexOfChild(button2))
                    }
                }
                result
            }
            3 -> {
                // The delegate's verdict wins, and only pairs it considers equal are separated by
                // c.
                var priorityComparison = (delegate as Comparator<Any?>).compare(o1, o2)
                if (priorityComparison == 0) {
                    priorityComparison = P0.M_2.u0.compare((o1 as X0.p_2).c, (o2 as X0.p_2).c)
                }
                priorityComparison
            }
            4 -> {
                val compare = (delegate as FlexibleComparator).compare(o1, o2)
                // As in mode 3, g is consulted only when the delegate comparator reports a tie.
                if (compare == 0) mv.d_2.w((o1 as X0.p_2).g, (o2 as X0.p_2).g) else compare
            }
            5 -> {
                if (o1 == null) {
                    // Mode 5 never returns: two nulls throw NullPointerException here, and every
                    // other pair throws ClassCastException.
                    o2!!
                    throw ClassCastException()
                }
                throw ClassCastException()
            }
            6 -> {
                val selector = delegate as SwitchLambda
                mv.d_2.w(selector.invoke(o1) as Comparable<*>?, selector.invoke(o2) as Comparable<*>?)
            }
            7 -> {
                // Null items throw NullPointerException here instead of being ordered, and both
                // keys are compared as strings.
                val item1 = (o1 as du.y_2?)!!
                val selector = delegate as bt.l_2
                val key = selector.invoke(item1).toString()
                val item2 = (o2 as du.y_2?)!!
                mv.d_2.w(key, selector.invoke(item2).toString())
            }
            else -> {
                // This branch handles every mode outside 0 to 7, negative values included.
                val selector = delegate as Q0.Q_2
                mv.d_2.w(selector.invoke(o1) as Comparable<*>?, selector.invoke(o2) as Comparable<*>?)
            }
        }
    }
}
