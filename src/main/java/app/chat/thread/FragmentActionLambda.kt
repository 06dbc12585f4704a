/*
 * On invoke, caseIndex picks the branch: 0 and 1 pass a fresh action object to the fragment's view
 * model and return Unit, while any other value returns the WorkManager for the fragment's context.
 */
package app.chat.thread

import com.branelor.chat.ui.MessagesThreadFragment

class FragmentActionLambda(
    val fragment: MessagesThreadFragment,
    val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            fragment.viewModel.handleAction(AttachmentContentRenderer())
            Unit
        }
        1 -> {
            fragment.viewModel.handleAction(ThreadScreenAction())
            Unit
        }
        else -> androidx.work.WorkManager.getInstance(fragment.requireContext())
    }
}
