/*
 * Draws a status slot: the attachments header when visible is true, otherwise a file icon given
 * firstValue and secondValue.
 */
package app.chat.ui2

import androidx.compose.runtime.Composer
import app.chat.compose.ChatComposables
import app.chat.compose.AttachmentsHeader
import app.chat.compose.FileIcon
import kotlin.Unit
import kotlin.jvm.functions.Function3

class StatusLambda(
    @JvmField val visible: Boolean,
    @JvmField val firstValue: Int,
    @JvmField val secondValue: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // p1 is unused. Flags masked with 0x11 equal to 16 with a skipping composer skip both
        // branches, and each branch has its own group key, so flipping visible replaces the
        // content.
        if (flags and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visible) {
            composer.startReplaceableGroup(965129812)
            ChatComposables.AttachmentsHeader(composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(965208800)
            ChatComposables.FileIcon(firstValue, secondValue, composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
