/*
 * The window insets controller a view is controlled with on API 30 and later: the view it was made
 * for (b) or the platform controller it wraps (c).
 */
package W1

import android.view.View
import android.view.WindowInsetsController

class z_2(@JvmField val a: View?) {
    @JvmField var b: View? = null

    @JvmField var c: WindowInsetsController? = null
}
