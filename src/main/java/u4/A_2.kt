// androidx.transition's ViewUtils API 29 calls under their shrunk name (u4.A_2): a view's transition alpha.
package u4

import android.view.View

object A_2 {
    @JvmStatic
    fun a(view: View?): Float = view!!.transitionAlpha

    @JvmStatic
    fun b(view: View?, alpha: Float) {
        view!!.transitionAlpha = alpha
    }
}
