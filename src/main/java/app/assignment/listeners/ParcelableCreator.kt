/*
 * Parcel creator shared by the assignment screens' parcelable values; creatorKind 20 reads a
 * LinkAttachment (its url).
 */
package app.assignment.listeners

import android.os.Parcel
import android.os.Parcelable
import app.attachments.LinkAttachment

class ParcelableCreator(val creatorKind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (creatorKind) {
        20 -> LinkAttachment(parcel.readString().orEmpty())
        else -> throw IllegalArgumentException("Unknown creator kind $creatorKind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (creatorKind) {
        20 -> arrayOfNulls<LinkAttachment>(size) as Array<Any?>
        else -> arrayOfNulls<Any>(size)
    }
}
