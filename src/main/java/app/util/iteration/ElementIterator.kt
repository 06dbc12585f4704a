// Iteration over an indexed source of elements, from a start index (CaseRunner kind 24 starts at 0).
package app.util.iteration

/** Elements by index: size of them. */
interface ElementSource {
    val size: Int

    fun elementAt(index: Int): Any?
}

class ElementIterator(private val source: ElementSource, private var index: Int) : Iterator<Any?> {
    override fun hasNext(): Boolean = index < source.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return source.elementAt(index++)
    }
}
