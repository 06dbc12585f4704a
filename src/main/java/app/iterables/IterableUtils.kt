package app.iterables

/** Lowest and highest of a collection of numbers as floats; null when it is empty. */
object IterableUtils {
    fun lowestOrNull(values: Collection<*>): Float? = values.mapNotNull { (it as Number?)?.toFloat() }.minOrNull()

    fun highestOrNull(values: Collection<*>): Float? = values.mapNotNull { (it as Number?)?.toFloat() }.maxOrNull()
}
