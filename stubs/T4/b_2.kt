// Stand-in for Datadog's rate-based sampler (shrunk to T4.b_2): keeps about [rate] percent of the items.
package T4

import java.util.concurrent.ThreadLocalRandom

open class b_2(private val rate: Float) {
    /** True when [item] is kept. */
    open fun b(item: Any): Boolean {
        val percent = v() ?: return false
        if (percent >= 100f) return true
        if (percent <= 0f) return false
        return ThreadLocalRandom.current().nextFloat() * 100f < percent
    }

    /** The sample rate in percent, clamped to 0..100. */
    open fun v(): Float? = rate.coerceIn(0f, 100f)
}
