/*
 * Rebuilds user-metadata navigation arguments from a Parcel, serving as one Parcelable.Creator for
 * two argument types. Parcel reads are strictly sequential, so the read order must match the order
 * the fields were written. A mismatch shifts every later read.
 */
package app.chat.events

import android.os.Parcel
import android.os.Parcelable
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs

// creatorKind 0 builds UserMetadataDeepLinkNavArgs, any other value builds UserMetadataNavArgs.
class UserMetadataCreator(val creatorKind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (creatorKind) {
        // The deep-link form reads two strings: the first falls back to empty when null, and the
        // second stays nullable.
        0 -> UserMetadataDeepLinkNavArgs(
            parcel.readString().orEmpty(),
            parcel.readString()
        )
        else -> {
            // Booleans travel as ints, and any non-zero value reads as true, so both 1 and 2 give
            // true.
            val showMessageButton = parcel.readInt() != 0
            val userId = parcel.readString().orEmpty()
            val mainUserId = parcel.readString().orEmpty()
            val allowAddGroupMembers = parcel.readInt() != 0
            // Each list is read as a count followed by that many parcelled items. A count of 0
            // gives an empty list, while a negative count makes List throw
            // IllegalArgumentException.
            val users = parcel.readInt().let { n ->
                List(n) { BranelorUserUI.CREATOR.createFromParcel(parcel) }
            }
            val officeHoursEnabled = parcel.readInt() != 0
            val schedule = parcel.readString().orEmpty()
            val handlePaginationErrors = parcel.readInt() != 0
            val classes = parcel.readInt().let { n ->
                List(n) { BranelorClassUI.CREATOR.createFromParcel(parcel) }
            }
            // The single user follows the classes list directly, with no length or null marker in
            // front of it.
            val user = BranelorUserUI.CREATOR.createFromParcel(parcel)
            val canCreateChannel = parcel.readInt() != 0
            UserMetadataNavArgs(
                showMessageButton,
                userId,
                mainUserId,
                allowAddGroupMembers,
                users,
                officeHoursEnabled,
                schedule,
                handlePaginationErrors,
                classes,
                user,
                canCreateChannel
            )
        }
    }

    /**
     * The unchecked cast lets each branch return its typed array as Array<Any?>. The array's
     * runtime component type is still the chosen nav-args class, so storing another type throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (creatorKind) {
        0 -> arrayOfNulls<UserMetadataDeepLinkNavArgs>(size) as Array<Any?>
        else -> arrayOfNulls<UserMetadataNavArgs>(size) as Array<Any?>
    }
}
