/*
 * Wraps a link URL as a Parcelable whose parcel form, equality and hash all rest on the url alone.
 */
package app.attachments

import android.os.Parcel
import android.os.Parcelable
import app.assignment.listeners.ParcelableCreator

class LinkAttachment(val url: String) : Parcelable {

    companion object {

        /**
         * JvmField exposes CREATOR as the static field Android looks up when reading this type
         * back from a parcel.
         */
        @JvmField
        val CREATOR = ParcelableCreator(20)
    }

    override fun describeContents(): Int = 0

    /**
     * Only url is written, and flags are ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkAttachment) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }


    override fun toString(): String {
        return "Link(url=$url)"
    }
}
