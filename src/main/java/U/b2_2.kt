/*
 * Message lambdas the shrinker merged; [kind] picks the text. Kinds 2 and 3 are the sampler's
 * warnings about a sample rate outside 0..100.
 */
package U

class b2_2(@JvmField val kind: Int, @JvmField val value: Any?) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "The sample rate provided ($value) is below 0, setting it to 0."
        3 -> "The sample rate provided ($value) is above 100, setting it to 100."
        else -> value.toString()
    }
}
