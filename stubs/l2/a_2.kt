// Stand-in for Datadog's deterministic sampler (shrunk to l2.a_2): keeps an item when its scrambled id falls in the sampled share.
package l2

class a_2(private val idConverter: mh.a_2, private val sampleRateProvider: mh.d_2) : T4.b_2(0f) {

    override fun v(): Float? = sampleRateProvider().coerceIn(0f, 100f)

    override fun b(item: Any): Boolean {
        val rate = v() ?: return false
        if (rate >= 100f) return true
        if (rate <= 0f) return false
        val hashed = idConverter(item) * SCRAMBLE
        val threshold = (ULong.MAX_VALUE.toDouble() * rate / 100.0).toULong()
        return hashed < threshold
    }

    companion object {
        private const val SCRAMBLE: ULong = 1111111111111111111uL
    }
}
