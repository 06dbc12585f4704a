// Restart lambda of ChatComposeUtils.Divider under its shrunk name (U.D0_2).
package U

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.conscrypt.ChatComposeUtils

fun D0_2(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.Divider(modifier, color, thickness, startIndent, composer, e0.w_2.G(changed or 1), defaults) }
