// The icons of the attachment preview's top bar (X9.b_2): a, the back arrow; b, share.
package X9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composer
import app.actions.iconContent

object b_2 {
    @JvmField
    val a: Function2<Composer, Int, Any?> = iconContent(Icons.AutoMirrored.Filled.ArrowBack)

    @JvmField
    val b: Function2<Composer, Int, Any?> = iconContent(Icons.Filled.Share)
}
