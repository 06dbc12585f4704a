/*
 * The measure pass of a lazy grid line (MultiActionLambda kind 17): which line an item falls in and
 * the constraints of a child spanning some lanes.
 */
package app.lazy

interface LazyMeasureScope {
    /** How items are spread over lines. */
    interface SpanLayout {
        val lineCount: Int

        fun spanOf(index: Int, lineCount: Int): Int
    }

    val spanLayout: SpanLayout

    /** Constraints (packed) for a child starting at [lane] and spanning [span] lanes. */
    fun childConstraints(lane: Int, span: Int): Long
}
