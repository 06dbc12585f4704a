/*
 * Builds the navigation action from the thread info screen to its attachments screen, putting
 * threadId into a new Bundle on each read.
 */
package app.chat.threadinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.chat.R

data class ActionThreadInfoFragmentToMessagesThreadAttachmentsFragment(val threadId:String) : NavDirections {
	override val actionId : Int = R.id.action_threadInfoFragment_to_messagesThreadAttachmentsFragment
	override val arguments : Bundle
		get() {
			val result = Bundle()
			result.putString("threadId", threadId)
			return result
		}
}
