// The icon of ComposableContentLambda's full-width action row (app.classdetail.K_2.a): an add icon.
package app.classdetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object K_2 {
    @JvmField
    val a: ImageVector = Icons.Filled.Add
}
