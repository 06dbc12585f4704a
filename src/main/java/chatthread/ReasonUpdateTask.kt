package chatthread

import app.chat.thread.ChatThreadViewModel
import java.util.TimerTask

/** Hands the typed reason's length to the view model (run on a timer shortly after each change). */
class ReasonUpdateTask(private val viewModel: ChatThreadViewModel, private val length: Int) : TimerTask() {
    override fun run() {
        viewModel.updateReportLength(length)
    }
}
