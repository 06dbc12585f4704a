package app.lazy

/** Measures one lazy item with the given packed constraints, lane, span and the spacing between lines. */
interface ItemProvider {
    val lineSpacing: Int

    fun measure(index: Int, constraints: Long, lane: Int, span: Int, spacing: Int): Any?
}
