/*
 * Holds a teacher's display data and implements Parcelable by hand, so it can travel in a Bundle.
 * writeToParcel and CREATOR must keep the same field order, and any null string read back becomes
 * empty.
 */
package com.branelor.submit.assignment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TeacherUI(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatarUrl: String = "",
    val userId: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(avatarUrl)
        dest.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always joins with one space, so firstName "Jo" and an empty lastName give "Jo ".
     */
    val fullName get() = listOf(firstName, lastName).joinToString(" ")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherUI> = object : Parcelable.Creator<TeacherUI> {
            override fun createFromParcel(parcel: Parcel): TeacherUI {
                // Reads in the order written: id, firstName, lastName, avatarUrl, userId.
                return TeacherUI(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<TeacherUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
