package util

/** One step of a data class's hash: [value]'s hash added to [seed], times [multiplier]. */
object Hashing {
    @JvmStatic
    fun accumulate(value: String, seed: Int, multiplier: Int): Int = (seed + value.hashCode()) * multiplier
}
