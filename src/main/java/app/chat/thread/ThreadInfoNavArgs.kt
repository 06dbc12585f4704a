/*
 * Builds the navigation action to the thread info screen. It carries a thread id and an optional
 * array of notification schedules as bundle arguments. equals, hashCode and toString cover both
 * values.
 */
package app.chat.thread

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.chat.provider.domain.models.NotificationSchedule

class ThreadInfoNavArgs(
    val threadId: String,
    val notificationSchedules: Array<NotificationSchedule>?
) : NavDirections {
    override val actionId: Int = R.id.actionMessageThreadFragmentToMessagesThreadInfoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("threadId", this.threadId)
            // The array goes under "notificationScheduled", not the property name, so the
            // receiving screen must read that key. A null array is stored as null.
            result.putParcelableArray("notificationScheduled", this.notificationSchedules)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ThreadInfoNavArgs

        if (threadId != other.threadId) return false
        // Arrays are compared by reference here, as in a generated data class.
        if (notificationSchedules != other.notificationSchedules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = threadId.hashCode()
        // contentHashCode hashes the elements and gives 0 for a null array. Example: thread id
        // hash 7 with a null array gives 7 * 31 = 217.
        result = 31 * result + notificationSchedules.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMessageThreadFragmentToMessagesThreadInfoFragment(threadId=$threadId, notificationScheduled=${notificationSchedules.contentToString()})"
    }
}
