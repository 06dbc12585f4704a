// Restart lambda of ChatComposeUtils.InfoCard under its shrunk name (Kd.a_2).
package Kd

import androidx.compose.ui.Modifier
import app.chat.conscrypt.ChatComposeUtils

/**
 * The returned lambda ignores its Int and reruns InfoCard with the captured arguments. Changed,
 * with bit 0 set, goes through e0.w_2.G, and defaults goes on unchanged.
 */
fun a_2(
    title: String, subtitle: String, backgroundColor: Long, onButtonClick: () -> Unit, modifier: Modifier?, changed: Int, defaults: Int,
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    ChatComposeUtils.InfoCard(title, subtitle, backgroundColor, onButtonClick, modifier, composer, e0.w_2.G(changed or 1), defaults)
}
