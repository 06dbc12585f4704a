/*
 * Carries a class's id, name and building name for the UI, each defaulting to an empty string. The
 * three strings are written to a Parcel in that order, and CREATOR reads them back.
 */
package com.branelor.global.messages.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.messages.ParcelCreators

@Keep
data class BranelorClassUI(
    val classId: String = "",
    val name: String = "",
    val buildingName: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classId)
        dest.writeString(name)
        dest.writeString(buildingName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranelorClassUI> = ParcelCreators(1)
    }
}
