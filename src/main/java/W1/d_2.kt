// Builds a W1.h_2 (ContentInfoCompat): extras (a), link uri (f), flags (g).
package W1

import android.net.Uri
import android.os.Bundle

interface d_2 {
    fun a(bundle: Bundle)

    fun build(): h_2

    fun f(uri: Uri)

    fun g(flags: Int)
}
