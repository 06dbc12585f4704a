/*
 * Places a leading, a title and an action placeable, using containerWidth as the vertical extent.
 * Leading goes at x 0 and action at s1.a_2.i(constraints) minus its B, both centred against
 * containerWidth. Title x follows the fixed arrangement G.m_2.a. Title y follows titleAlignment,
 * and a bottom alignment can be raised by titleOffset.
 */
package app.htmltext

class TabPlacement(
    private val leadingPlaceable: N0.a0_2,
    private val containerWidth: Int,
    private val titlePlaceable: N0.a0_2,
    private val constraints: Long,
    private val actionPlaceable: N0.a0_2,
    private val titleAlignment: G.j_2,
    private val titleOffset: Int,
    private val space: Int,
    private val measureScope: N0.N_2,
) : (N0.Z_2) -> Unit {

    override fun invoke(scope: N0.Z_2) {
        // Integer halving of the gap. For example, 64 and 24 give 20, and 65 and 24 also give 20.
        val startY = (containerWidth - leadingPlaceable.C) / 2
        N0.Z_2.g(scope, leadingPlaceable, 0, startY)
        val center = G.m_2.e
        // The horizontal arrangement of the title is fixed
        val titleArrangement = G.m_2.a
        val titleX: Int
        if (titleArrangement == center) {
            var baseX = (s1.a_2.i(constraints) - titlePlaceable.B) / 2
            // The left clamp sets baseX to leadingPlaceable.B. Otherwise the right clamp keeps
            // baseX plus title B from passing the action's x. For example, with i of 400, title B
            // of 300 and leading B of 80, baseX moves from 50 to 80. Only the left clamp applies
            // when both would.
            if (baseX < leadingPlaceable.B) {
                baseX += leadingPlaceable.B - baseX
            } else if (titlePlaceable.B + baseX > s1.a_2.i(constraints) - actionPlaceable.B) {
                baseX += s1.a_2.i(constraints) - actionPlaceable.B - (titlePlaceable.B + baseX)
            }
            titleX = baseX
        } else if (titleArrangement == G.m_2.b) {
            titleX = s1.a_2.i(constraints) - titlePlaceable.B - actionPlaceable.B
        } else {
            // The leading width is used, with the default title inset as a minimum
            titleX = maxOf(measureScope.j0(AppBarScaffold.titleInset), leadingPlaceable.B)
        }

        var titleY = 0
        if (titleAlignment == center) {
            titleY = (containerWidth - titlePlaceable.C) / 2
        } else if (titleAlignment == G.m_2.d) {
            if (titleOffset == 0) {
                titleY = containerWidth - titlePlaceable.C
            } else {
                val titleHeight = titlePlaceable.C
                // For example, titleOffset 50, title C 40 and space 10 give offset 20 and bottom
                // 60. If h is 50, footer is 10, and containerWidth 64 gives titleY 14. A negative
                // footer counts as 0.
                val offset = titleOffset - (titleHeight - space)
                val bottom = titleHeight + offset
                val footer = if (bottom > s1.a_2.h(constraints)) {
                    offset - (bottom - s1.a_2.h(constraints))
                } else {
                    offset
                }
                titleY = containerWidth - titlePlaceable.C - maxOf(0, footer)
            }
        }

        N0.Z_2.g(scope, titlePlaceable, titleX, titleY)
        N0.Z_2.g(
            scope,
            actionPlaceable,
            s1.a_2.i(constraints) - actionPlaceable.B,
            (containerWidth - actionPlaceable.C) / 2
        )
    }
}
