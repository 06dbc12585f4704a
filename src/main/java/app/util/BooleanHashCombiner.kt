package app.util

/**
 * The hash step of generated hashCode code for a boolean field, and the null-safe flag read that
 * list rows use.
 */
object BooleanHashCombiner {

    /** Adds the flag's hash to the running hash and multiplies by the prime. */
    @JvmStatic
    fun combine(value: Boolean, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /** A missing flag counts as off. */
    @JvmStatic
    fun isEnabled(value: Boolean?): Boolean = value == true
}
