/*
 * Builds the navigation action to the report message screen. It bundles the message, its optional
 * thread, and a flag for showing the notification center header. Like the details action, the
 * arguments getter stores each model as Parcelable or Serializable, whichever its class
 * implements. equals and hashCode include all three values.
 */
package app.chat.thread

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ThreadUI

class ReportMessageNavArgs(
    val item: MessageUI,
    val thread: ThreadUI?,
    val showNotificationCenterHeader: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.actionMessagesThreadFragmentToReportMessageFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on the MessageUI class, so it is fixed for every call. An
            // item that is neither kind throws instead of being left out.
            if (Parcelable::class.java.isAssignableFrom(MessageUI::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else {
                if (!java.io.Serializable::class.java.isAssignableFrom(MessageUI::class.java)) {
                    throw UnsupportedOperationException("${MessageUI::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("item", this.item as java.io.Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                result.putParcelable("thread", this.thread as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                result.putSerializable("thread", this.thread as java.io.Serializable?)
            }

            // The flag is always written, so the receiving screen gets a value even when it is
            // false.
            result.putBoolean("showNotificationCenterHeader", this.showNotificationCenterHeader)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ReportMessageNavArgs

        if (item != other.item) return false
        if (thread != other.thread) return false
        if (showNotificationCenterHeader != other.showNotificationCenterHeader) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + (thread?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: item hash 5, null
        // thread and true give (5 * 31 + 0) * 31 + 1231 = 6036.
        result = 31 * result + showNotificationCenterHeader.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMessagesThreadFragmentToReportMessageFragment(item=$item, thread=$thread, showNotificationCenterHeader=$showNotificationCenterHeader)"
    }
}
