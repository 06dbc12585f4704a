/*
 * Supplies composable slot content: two bold 17sp texts, one for starting a poll and one for read
 * receipts, both colored with the label color from ChatStyleLocals, plus a pass-through slot for a
 * text field. The companion holds three shared instances built with different constructor
 * arguments.
 */
package chat.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.chat.compose.ChatStyleLocals

class ButtonAndFieldContent (private val kind : Int ) {
    @Composable
    fun invokeButton(scope: RowScope) {
        val s = stringResource(R.string.start_poll)
        Text (
            text = s,
            color = ChatStyleLocals.current.label,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    fun invokeLabel(scope: RowScope) {
        val s = stringResource(R.string.read_receipts)
        Text (
            text = s,
            color = ChatStyleLocals.current.label,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    fun invokeField(innerTextField: @Composable () -> Unit) {
        // Draws the caller's field exactly where this slot is placed, with no extra decoration.
        innerTextField()
    }

    /**
     * Each shared instance is created once, with the companion object.
     */
    companion object {
        val LABEL_FIRST = ButtonAndFieldContent(0)
        val LABEL_SECOND = ButtonAndFieldContent(1)
        val INNER_FIELD = ButtonAndFieldContent(2)
    }
}
