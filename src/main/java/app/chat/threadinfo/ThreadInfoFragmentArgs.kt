/*
 * Typed navigation arguments for the thread info screen, rebuilt from a Bundle by fromBundle and
 * compared by content. Both keys must be present and threadId must be non-null, otherwise
 * fromBundle throws IllegalArgumentException, while notificationScheduled may hold null. equals
 * and hashCode are overridden so the array property is compared element by element rather than by
 * reference.
 */
package app.chat.threadinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import com.branelor.chat.provider.domain.models.NotificationSchedule

data class ThreadInfoFragmentArgs(val threadId: String, val notificationScheduled: Array<NotificationSchedule>?) : NavArgs {
	companion object {
		@JvmStatic
		@Suppress("UNCHECKED_CAST", "DEPRECATION")
		fun fromBundle(bundle : Bundle) : ThreadInfoFragmentArgs {
			// Set before any parcelable read so NotificationSchedule objects are unmarshalled with
			// this class's loader.
			bundle.setClassLoader(ThreadInfoFragmentArgs::class.java.classLoader)
			val __threadId : String
			if (bundle.containsKey("threadId")) {
				__threadId = bundle.getString("threadId") ?: throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
			}
			val __notificationScheduled : Array<NotificationSchedule>?
			if (bundle.containsKey("notificationScheduled")) {
				// Each element is cast to NotificationSchedule, so an element of another type
				// throws ClassCastException; a stored null array stays null.
				__notificationScheduled = bundle.getParcelableArray("notificationScheduled")?.map { it as NotificationSchedule }?.toTypedArray()
			} else {
				throw IllegalArgumentException("Required argument \"notificationScheduled\" is missing and does not have an android:defaultValue")
			}
			return ThreadInfoFragmentArgs(__threadId, __notificationScheduled)
		}
	}

	override fun equals(other : Any?) : Boolean {
		if (this === other) return true
		if (other == null || this::class != other::class) return false

		other as ThreadInfoFragmentArgs

		if (threadId != other.threadId) return false
		// contentEquals treats two null arrays as equal and compares elements in order.
		if (!notificationScheduled.contentEquals(other.notificationScheduled)) return false

		return true
	}

	override fun hashCode() : Int {
		var result = threadId.hashCode()
		result = 31 * result + (notificationScheduled?.contentHashCode() ?: 0)
		return result
	}
}
