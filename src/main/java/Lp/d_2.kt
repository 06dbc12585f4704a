/*
 * Holds InitialsAvatar's arguments and the changed flags of the call being restarted. Invoking it
 * ignores the composer's Int and calls InitialsAvatar again with bit 0 of those flags set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of CoreUtils.InitialsAvatar under its shrunk name (Lp.d_2): recomposes it with the same arguments.
package Lp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util2.CoreUtils

class d_2(
    private val initials: String,
    private val modifier: Modifier,
    private val shape: androidx.compose.ui.graphics.Shape,
    private val textStyle: androidx.compose.ui.text.TextStyle,
    private val avatarOffset: Long,
    private val onClick: (() -> Unit)?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // With bit 0 set, InitialsAvatar runs rather than skips. A null onClick is passed on as
        // null.
        CoreUtils.InitialsAvatar(initials, modifier, shape, textStyle, avatarOffset, onClick, composer, updateChangedFlags(changed or 1))
    }
}
