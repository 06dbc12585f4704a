/*
 * What the record sheet is to do with a recorded file, as its opener (news.nav.NewsClickListener kind 2,
 * the message input's microphone) hands it in: kind 3 attaches the file to the class thread that opened the sheet,
 * as the thread screen attaches a file the attachment sheet hands over.
 */
package recording

import com.branelor.chat.ui.MessagesThreadFragment
import java.io.File

class RecordedFileCallback(private val target: Any?, private val kind: Int) : (File) -> Unit {
    override fun invoke(file: File) {
        when (kind) {
            3 -> (target as MessagesThreadFragment).viewModel.navigationState.value = file
        }
    }
}
