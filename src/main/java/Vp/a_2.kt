/*
 * The attachments picker's launched effect (shrunk to Vp.a_2, run by LaunchedEffect keyed on [isShowing]): while
 * the picker shows, the software keyboard is hidden so the two don't share the screen.
 */
package Vp

import androidx.compose.ui.platform.SoftwareKeyboardController

class a_2(
    @JvmField val isShowing: Boolean,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    /** Runs with the effect's scope and continuation; it never suspends. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (isShowing) {
            keyboardController?.hide()
        }
        return Unit
    }
}
