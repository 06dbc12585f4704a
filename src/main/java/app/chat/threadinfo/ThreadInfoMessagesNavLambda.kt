package app.chat.threadinfo

import com.branelor.chat.ui.threadinfo.ThreadInfoFragment
import com.google.android.gms.internal.measurement.x1_2

fun ThreadInfoMessagesNavLambda(fragment: ThreadInfoFragment, event: ThreadInfoEvent) {
    when (event) {
        ThreadInfoEvent.AttachmentsRequested -> {
            // Opens attachments for the current thread. A null threadId is passed on as an empty
            // string.
            x1_2.H(fragment).navigate(
                ActionThreadInfoFragmentToMessagesThreadAttachmentsFragment(
                    fragment.viewModel.state.value.threadId.orEmpty()
                )
            )
        }
    }
}
