/*
 * Holds a two-argument callback whose behaviour is chosen by an integer type fixed at
 * construction, with one list of items used by every branch. Type 1 treats the items as string
 * delimiters and finds the earliest one at or after a start index in a character sequence. Type 0
 * and any other type cast the first argument to k_2 and pass the items to x1_2.r or D_2.c
 * respectively.
 */
package app.chat.compose2

import com.google.android.gms.internal.measurement.x1_2
import e0.k_2
import e0.w_2
import app.chat.organization.D_2

class MultiFunction2 : Function2<Any?, Any?, Any?> {
    val type: Int
    val items: List<*>

    /**
     * The first argument is never stored or read; only type and items are kept.
     */
    constructor(ignored: Int, type: Int, items: List<*>) {
        this.type = type
        this.items = items
    }

    /**
     * Fixes type to 1, so instances built this way always run the delimiter search.
     */
    constructor(items: List<*>) {
        this.type = 1
        this.items = items
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                val composer = p1 as k_2
                x1_2.r(items, composer, w_2.G(1))
                return Unit
            }
            1 -> {
                // Finds the first delimiter at or after the start index and returns its position and length.
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val delimiters = items as List<String>
                var match: Pair<Int, String>? = null
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    if (index >= 0) {
                        match = index to delimiter
                    }
                } else if (sequence is String) {
                    // Tries every position from the clamped start up to and including the length,
                    // and at each position the first delimiter in list order that matches
                    // case-sensitively wins; for "a,b;c" with start 2 and delimiters [",", ";"],
                    // index 2 fails and index 3 matches ";".
                    for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                        val matching = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (matching != null) {
                            match = index to matching
                            break
                        }
                    }
                } else {
                    for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                        val matching = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (matching != null) {
                            match = index to matching
                            break
                        }
                    }
                }
                // Returns null when nothing matched, otherwise the match index paired with the
                // delimiter's length, so the example above yields 3 to 1.
                return match?.let { it.first to it.second.length }
            }
            else -> {
                val composer = p1 as k_2
                D_2.c(items, composer, w_2.G(1))
                return Unit
            }
        }
    }
}
