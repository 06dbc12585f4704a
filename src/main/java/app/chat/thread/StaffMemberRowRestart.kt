// Restart lambda of ChatComposeUtils.StaffMemberRow under its shrunk name (app.chat.thread.Y1_2).
package app.chat.thread

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.conscrypt.ChatComposeUtils

/**
 * Holds every row argument so the returned lambda can call StaffMemberRow again with the same
 * values. It ignores its own Int argument and passes the composer it receives, plus changed with
 * its lowest bit set, through G.
 */
fun Y1_2(
    userId: String, userName: String, capitalLetters: String, avatarUrl: String, role: String, enabled: Boolean,
    isPrimary: Boolean, isSelected: Boolean, modifier: Modifier?, onClick: ((Any?) -> Unit)?, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ChatComposeUtils.StaffMemberRow(
        userId, userName, capitalLetters, avatarUrl, role, enabled, isPrimary, isSelected, modifier, onClick, composer,
        e0.w_2.G(changed or 1),
    )
}
