package app.viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object InsetsCompat {
    /** Installs [listener] (an OnApplyWindowInsetsListener) as the view's insets listener. */
    fun setInsetsListener(view: View, listener: Any?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener as OnApplyWindowInsetsListener?)
    }
}
