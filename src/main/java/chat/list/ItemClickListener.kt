/*
 * Routes a click on a message view by the action code fixed at construction. Code 0, and any
 * unknown code, calls the owner's onMessageClick with the message. Code 1 navigates to assignment
 * submission with the message's assignment id, and code 2 selects the message in the navigation
 * view model.
 */
package chat.list

import android.view.View
import app.chat.thread.SubmitAssignmentNavAction
import com.branelor.chat.ui.models.AssociationUI
import com.branelor.chat.ui.models.MessageUI

class ItemClickListener(
    val owner: MessagesThreadAdapter,
    val message: MessageUI,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> owner.onMessageClick.invoke(message)
            1 -> owner.navigationViewModel.navigate(
                SubmitAssignmentNavAction(
                    (message.association as AssociationUI.AssignmentUI).id,
                ),
            )

            2 -> owner.navigationViewModel.selectMessage(message)
            else -> owner.onMessageClick.invoke(message)
        }
    }
}
