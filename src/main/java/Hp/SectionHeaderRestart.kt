// Restart lambda of ChatComposeUtils.SectionHeader under its shrunk name (Hp.g_2).
package Hp

import androidx.compose.runtime.Composer
import app.chat.conscrypt.ChatComposeUtils

@Suppress("UNUSED_PARAMETER")
fun g_2(fullName: String, modifier: r0.p_2?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatComposeUtils.SectionHeader(fullName, modifier, composer, e0.w_2.G(changed or 1)) }
