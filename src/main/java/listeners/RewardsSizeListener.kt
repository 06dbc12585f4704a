package listeners

import androidx.compose.ui.unit.IntSize
import app.actions.PositionTracker

/** Reports the size of a measured list item to [tracker] ([kind] 17: a slotted-list item). */
class RewardsSizeListener(private val tracker: PositionTracker?, @JvmField val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        tracker?.onItemSize(size)
    }
}
