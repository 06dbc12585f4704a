// The back arrow of the thread header's back button (ta.c_2.a).
package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import app.actions.iconContent

object c_2 {
    @JvmField
    val a: Function2<Composer, Int, Any?> = iconContent(Icons.AutoMirrored.Filled.ArrowBack)
}
