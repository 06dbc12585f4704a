package app.viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object ViewCompatHelper {
    /** Installs [callback] (a WindowInsetsAnimationCompat.Callback) for insets animations of the view. */
    fun setInsetsAnimationCallback(view: View, callback: Any?) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback as WindowInsetsAnimationCompat.Callback?)
    }
}
