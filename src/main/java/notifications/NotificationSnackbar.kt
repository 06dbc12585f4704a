package notifications

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * A transient bar at the top of the screen that shows a NotificationCardView as its content.
 * AppProviders.makeNotificationSnackbar builds and styles it; the caller shows it.
 */
class NotificationSnackbar(
    context: Context,
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback,
) : BaseTransientBottomBar<NotificationSnackbar>(context, parent, content, contentViewCallback) {

    /** The bar's own layout, which wraps the card. */
    val snackbarLayout: FrameLayout get() = view

    /**
     * A tap on the bar outside its button dismisses it at once instead of waiting for the
     * timeout; the touch is not consumed, so the button still gets its clicks.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnBarTouchListener() {
        snackbarLayout.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) dismiss()
            false
        }
    }
}
