package viewsupport

import android.view.View
import androidx.core.view.ViewCompat

object ViewTreeHelper {
    /** Asks the view (if any) to dispatch window insets again. */
    @JvmStatic
    fun requestInsets(view: View?) {
        if (view != null) ViewCompat.requestApplyInsets(view)
    }
}
