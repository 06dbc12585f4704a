/*
 * Click listeners of the thread screen, by kind. Kind 10: the notification-center header of a thread opens the
 * thread's info.
 */
package app.common

import android.view.View
import app.chat.thread.ThreadInfoNavArgs
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.ThreadUI

class ActionClickListener(private val kind: Int, private val fragment: MessagesThreadFragment, private val thread: ThreadUI) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.navigate(ThreadInfoNavArgs(thread.id, null))
    }
}
