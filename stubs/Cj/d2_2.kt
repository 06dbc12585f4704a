// Stand-in for the measurement SDK's event sink (shrunk to Cj.d2_2): b logs event [name] from [origin] with [params].
package Cj

import android.os.Bundle

interface d2_2 {
    fun b(origin: String?, name: String?, params: Bundle?)
}
