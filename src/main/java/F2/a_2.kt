// The window insets controller of a view before API 30: it works on the view itself.
package F2

import android.view.View

class a_2(@JvmField val view: View)
