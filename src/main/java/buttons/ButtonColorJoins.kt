/*
 * The colours and content of com/bumptech/glide/ChatUiHelpers.kt's buttons, packed as the merged code reads them:
 * white content on a filled button, a light grey container and grey content while disabled (app.messages.ui's shared
 * palette), and the floating action button's add icon.
 */
package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object AnimationSpecs {
    @JvmField
    val contentColor: Long = app.messages.ui.AnimationSpecs.whiteColor

    @JvmField
    val disabledContainerColor: Long = app.messages.ui.AnimationSpecs.checkedColor

    @JvmField
    val disabledContentColor: Long = app.messages.ui.AnimationSpecs.disabledColor
}

object ButtonLambdas {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Add, null) }
}
