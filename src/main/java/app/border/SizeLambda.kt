/*
 * Reads from a PositionedNode by case. Case 0 gives its coordinates' N(0L) or a fixed fallback
 * when coordinates are null. Case 1 gives its offset. Any other case calls update.
 */
package app.border

/**
 * Lambda over a [PositionedNode]; [caseIndex] selects which body [invoke] runs.
 */
class SizeLambda(val node: PositionedNode, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val coordinates = node.layoutCoordinates.value as N0.u_2?
                val position = coordinates?.N(0L) ?: 9205357640488583168L
                x0.c_2(position)
            }

            1 -> {
                val offset = node.offset
                x0.c_2(offset)
            }

            else -> {
                node.update()
                Unit
            }
        }
    }
}
