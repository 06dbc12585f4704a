package chat.ui.compose

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The feedback of dragging a poll option by its handle: whether a drag is under way, and a tick on
 * the view that shows the options when a drag starts and ends.
 */
internal class OptionsHaptic {
    /** True between a drag's start and its end. */
    var isDragging: Boolean by mutableStateOf(false)
        private set

    /** The view that shows the option list, which gives the haptic tick; none gives no tick. */
    var view: View? = null

    fun onGestureStart() {
        isDragging = true
        view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    fun onGestureEnd() {
        isDragging = false
        view?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}

/** The drag feedback the option rows share (one option list is dragged at a time). */
internal val optionsHaptic = OptionsHaptic()

/**
 * The drag handle's icon. The resources hold no drag-handle drawable yet, so the platform's
 * reorder ("sort") icon stands for it.
 */
internal val DragPointerVertical: Int = android.R.drawable.ic_menu_sort_by_size
