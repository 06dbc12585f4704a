/*
 * Holds a user's profile for the messaging UI, together with related guardians, wards and classes,
 * and flattens it into an Android Parcel. writeToParcel writes every field in a fixed order. It
 * recurses into nested users, classes and the notification schedule, so each one is written
 * inline, while the shared creator in the companion object rebuilds instances. Any reader of the
 * parcel must consume the values in exactly this order and format.
 */
package com.branelor.global.messages.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.messages.ParcelCreators
import chat.model.UserRole
import java.util.Locale

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. That
 * gives an empty Student user with the device's default locale and no messaging permission.
 */
@Keep
data class BranelorUserUI(
    val id: Int = 0,
    val userId: String = "",
    val fullName: String? = "",
    val avatarUrl: String? = "",
    val role: UserRole? = UserRole.Student,
    val locale: Locale? = Locale.getDefault(),
    val clientIds: List<Int>? = emptyList(),
    val buildings: List<String>? = emptyList(),
    val guardians: List<BranelorUserUI>? = emptyList(),
    val wards: List<BranelorUserUI>? = emptyList(),
    val associatedWards: List<BranelorUserUI>? = emptyList(),
    val sharedClasses: List<BranelorClassUI>? = emptyList(),
    val otherClasses: List<BranelorClassUI>? = emptyList(),
    val classesSharedWithWards: Map<String, List<BranelorClassUI>>? = emptyMap(),
    val canMessage: Boolean = false,
    val notificationScheduleUI: NotificationScheduleUI? = NotificationScheduleUI()
) : Parcelable {

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are prefixed with a 0 (null) or 1 (present) marker.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Strings get no marker because Parcel.writeString already encodes null itself;
        // writeSerializable and writeStringList below do the same.
        dest.writeString(userId)
        dest.writeString(fullName)
        dest.writeString(avatarUrl)
        if (role == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(role.name)
        }
        dest.writeSerializable(locale)
        // For example, clientIds [7, 9] writes 1, 2, 7, 9; an empty list writes 1, 0; null writes
        // only 0, so an empty list and null stay distinct.
        if (clientIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clientIds.size)
            for (clientId in clientIds) {
                dest.writeInt(clientId)
            }
        }
        dest.writeStringList(buildings)
        if (guardians == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(guardians.size)
            // Each guardian writes all of its own fields, including its own guardians and wards,
            // so the written depth follows the depth of the data.
            for (guardian in guardians) {
                guardian.writeToParcel(dest, flags)
            }
        }
        if (wards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wards.size)
            for (ward in wards) {
                ward.writeToParcel(dest, flags)
            }
        }
        if (associatedWards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(associatedWards.size)
            for (ward in associatedWards) {
                ward.writeToParcel(dest, flags)
            }
        }
        if (sharedClasses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sharedClasses.size)
            for (sharedClass in sharedClasses) {
                sharedClass.writeToParcel(dest, flags)
            }
        }
        if (otherClasses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(otherClasses.size)
            for (otherClass in otherClasses) {
                otherClass.writeToParcel(dest, flags)
            }
        }
        if (classesSharedWithWards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(classesSharedWithWards.size)
            // Each entry writes its key, then its class count, then each class. For example, a map
            // with one key holding one class writes 1, 1, the key, 1, then that class's fields.
            for ((key, value) in classesSharedWithWards) {
                dest.writeString(key)
                dest.writeInt(value.size)
                for (sharedClass in value) {
                    sharedClass.writeToParcel(dest, flags)
                }
            }
        }
        // The boolean is encoded as 1 for true and 0 for false.
        dest.writeInt(if (canMessage) 1 else 0)
        if (notificationScheduleUI == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notificationScheduleUI.writeToParcel(dest, flags)
        }
    }

    companion object {

        // Shared creator; index 2 selects this model.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BranelorUserUI> =
            ParcelCreators<BranelorUserUI>(2) as Parcelable.Creator<BranelorUserUI>
    }

}
