// Restart lambda of ChatComposeUtils.StaffScreen under its shrunk name (Dp.q_2).
package Dp

import androidx.compose.runtime.Composer
import app.chat.conscrypt.ChatComposeUtils
import staff.StaffViewModel

/**
 * Captures StaffScreen's arguments, and each invocation reruns it with the scope's composer. The
 * flags get the force bit through or 1 before e0.w_2.G, and the scope's Int is ignored.
 */
@Suppress("UNUSED_PARAMETER")
fun q_2(
    primaryKey: String?, secondaryKey: String?, viewModel: StaffViewModel?, onBack: (() -> Unit)?,
    onSelect: ((Any?, Any?, Any?) -> Unit)?, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ChatComposeUtils.StaffScreen(primaryKey, secondaryKey, viewModel, onBack, onSelect, composer, e0.w_2.G(changed or 1))
}
