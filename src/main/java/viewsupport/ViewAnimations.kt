/*
 * Hands a view to ViewCompat.animate; a null view throws NullPointerException.
 */
package viewsupport

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

object ViewAnimations {
    @JvmStatic
    fun animate(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(view!!)
}
