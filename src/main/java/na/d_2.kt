// The back arrow of the selection top bar (na.d_2.a).
package na

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import app.actions.iconContent

object d_2 {
    @JvmField
    val a: Function2<Composer, Int, Any?> = iconContent(Icons.AutoMirrored.Filled.ArrowBack)
}
