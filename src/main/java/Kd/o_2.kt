// A file row's avatar tap on the files screen (shrunk to Kd.o_2, kind 3): the screen's onAvatarClick with the id of the
// tapped file's sender (the fragment's FilterSelectionListener kind 26 opens that user's profile).
package Kd

import com.branelor.global.messages.ui.models.BranelorAttachment

class o_2(private val onAvatarClick: bt.l_2<Any?, Any?>, private val uiState: Any?, private val kind: Int) : bt.l_2<Any?, Any?> {
    override fun invoke(file: Any?): Any? = onAvatarClick.invoke((file as BranelorAttachment).message.user.id)
}
