// A file row's avatar tap on the files screen (shrunk to Kd.o_2, kind 3): the screen's onAvatarClick with the sender of
// the tapped file.
package Kd

import com.branelor.global.messages.ui.models.BranelorAttachment

class o_2(private val onAvatarClick: bt.l_2<Any?, Any?>, private val uiState: Any?, private val kind: Int) : bt.l_2<Any?, Any?> {
    override fun invoke(file: Any?): Any? = onAvatarClick.invoke((file as? BranelorAttachment)?.message?.user ?: file)
}
