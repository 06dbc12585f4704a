/*
 * Navigation arguments for the user-metadata deep link, made Parcelable by hand: roomId and wardId
 * are written in order, and the CREATOR object rebuilds them.
 */
package com.branelor.global.messages.ui.usermetadata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.chat.events.UserMetadataCreator

@Keep
data class UserMetadataDeepLinkNavArgs(
    val roomId: String = "",
    val wardId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as roomId then wardId; the CREATOR must read them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(wardId)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<UserMetadataDeepLinkNavArgs> = UserMetadataCreator(0) as Parcelable.Creator<UserMetadataDeepLinkNavArgs>
    }
}
