// A composable content slot (Function2 of composer and changed flags) that draws one icon: the form the compiled
// icon buttons take their content in.
package app.actions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

fun iconContent(vector: ImageVector, description: String? = null): Function2<Composer, Int, Any?> {
    val content: @Composable () -> Unit = { Icon(vector, description) }
    @Suppress("UNCHECKED_CAST")
    return content as Function2<Composer, Int, Any?>
}
