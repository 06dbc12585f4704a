// The application context, with the kind of service made over it and whether it is shared.
package remote

import android.content.Context

class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int, @JvmField val shared: Boolean)
