package motion

/** An offset for a slide animation from the full size; kind 24 starts one full height below. */
class OffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = when (kind) {
        else -> fullSize
    }
}
