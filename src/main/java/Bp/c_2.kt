/*
 * The code digit handler of the notifications opt-in sheet under its shrunk name (Bp.c_2, kind 5):
 * reports the digit typed at an index and moves the focus to the next digit (or back to the
 * previous one when the digit was deleted).
 */
package Bp

import androidx.compose.ui.focus.FocusRequester
import optin.OptInEvent

class c_2(
    private val kind: Int,
    private val focusRequesters: List<*>,
    private val onEvent: (Any?) -> Unit
) : (Any?, Any?) -> Unit {
    override fun invoke(index: Any?, digit: Any?) {
        require(kind == 5) { "Unknown code handler kind $kind" }
        val position = (index as Number).toInt()
        val text = digit as String
        onEvent(OptInEvent.CodeDigitChanged(position, text))
        val next = if (text.isEmpty()) position - 1 else position + 1
        (focusRequesters.getOrNull(next) as FocusRequester?)?.requestFocus()
    }
}
