/*
 * Builds the navigation to the thread screen from a class id, a ward id and participant ids,
 * filling every other argument with a fixed default. Its hash and text form follow the full
 * argument list, fixed fields included.
 */
package app.chat.thread

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.main.R
import com.branelor.chat.ui.models.ThreadUI
import java.io.Serializable

data class MessageThreadNavAction(
    val classId: String?,
    val wardId: String?,
    val participantIds: Array<String>?,
) : NavDirections {
    override val actionId = R.id.action_chatFragment_to_chatThreadFragment

    override val arguments: Bundle
        get() {
            val data = Bundle()
            // Picks the bundle method that matches how ThreadUI can be serialised; the thread
            // value is null in either branch.
            if (Parcelable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                data.putParcelable("thread", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                data.putSerializable("thread", null as Serializable?)
            }
            data.putBoolean("report_success", false)
            data.putString("threadId", null)
            data.putString("classId", classId)
            data.putString("wardId", wardId)
            data.putBoolean("showNotificationCenterHeader", false)
            data.putString("ui_source", null)
            data.putStringArray("participantIds", participantIds)
            return data
        }

    // Hashes the fixed thread, reportSuccess, threadId, showNotificationCenterHeader and uiSource values too
    override fun hashCode(): Int {
        // Follows the data-class hash over all eight arguments: each 961 is 31 squared, and one of
        // its factors steps over a null field that adds zero, such as threadId after
        // reportSuccess.
        var result = false.hashCode() * 961
        result = (result + (classId?.hashCode() ?: 0)) * 31
        result = (result + (wardId?.hashCode() ?: 0)) * 31
        result = (result + false.hashCode()) * 961
        return result + (participantIds?.contentHashCode() ?: 0)
    }

    /**
     * participantIds prints as null when the array is null.
     */
    override fun toString(): String =
        "ActionParticipantClassSelectorFragmentToMessageThreadFragment(thread=null, reportSuccess=false, threadId=null, classId=" +
            classId + ", wardId=" + wardId +
            ", showNotificationCenterHeader=false, uiSource=null, participantIds=" +
            participantIds.contentToString() + ")"
}
