// A screen's binding as far as its notice is concerned: [ivGoogleAttribution] is the view shown while the notice applies.
package staff

import android.view.View

class PermissionBindingHolder(@JvmField val ivGoogleAttribution: View)
