/*
 * Rebuilds the messages UI models from a parcel, choosing a reader by kind in createFromParcel and
 * a matching typed array in newArray. readUser recurses for guardians, wards and associated wards,
 * and calls readClass for class lists. Nullable fields and lists go through readNullable and
 * readList, which read a marker, then a length, then the items.
 */
package app.messages

import android.os.Parcel
import android.os.Parcelable
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import java.util.Date
import java.util.Locale

// kind 0 builds BranelorAttachment, 1 BranelorClassUI and any other value BranelorUserUI. Each
// reads the fields in exactly the order the model's writeToParcel wrote them.
class ParcelCreators<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * The unchecked cast holds only when kind matches T, so a creator built with the wrong kind
     * fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> readAttachment(parcel)
        1 -> readClass(parcel)
        else -> readUser(parcel)
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<BranelorAttachment>(size)
        1 -> arrayOfNulls<BranelorClassUI>(size)
        else -> arrayOfNulls<BranelorUserUI>(size)
    } as Array<T?>

    /**
     * Booleans arrive as ints, and any non-zero value means true; a null fileName or
     * contentDescription becomes an empty string.
     */
    private fun readAttachment(parcel: Parcel) = BranelorAttachment(
        fileName = parcel.readString().orEmpty(),
        url = parcel.readString(),
        size = parcel.readInt(),
        contentDescription = parcel.readString().orEmpty(),
        type = parcel.readString(),
        toDisplay = parcel.readInt() != 0,
        position = parcel.readInt(),
        createdAt = parcel.readSerializable() as Date?,
        durationInMillis = parcel.readInt(),
        isMine = parcel.readInt() != 0
    )

    private fun readClass(parcel: Parcel) = BranelorClassUI(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    // A 0 marker stands for null; 1 is followed by the value.
    private fun <V> Parcel.readNullable(read: Parcel.() -> V): V? = if (readInt() == 0) null else read()

    /**
     * A count follows the non-null marker, so the ints 1, 2, 5, 7 read as [5, 7] and a lone 0
     * reads as null.
     */
    private fun <V> Parcel.readList(read: Parcel.() -> V): List<V>? = readNullable { List(readInt()) { read() } }

    private fun readUser(parcel: Parcel): BranelorUserUI = with(parcel) {
        BranelorUserUI(
            id = readInt(),
            userId = readString().orEmpty(),
            fullName = readString(),
            avatarUrl = readString(),
            role = readNullable { UserRole.valueOf(readString().orEmpty()) },
            locale = readSerializable() as Locale?,
            clientIds = readList { readInt() },
            buildings = createStringArrayList(),
            guardians = readList { readUser(this) },
            wards = readList { readUser(this) },
            associatedWards = readList { readUser(this) },
            sharedClasses = readList { readClass(this) },
            otherClasses = readList { readClass(this) },
            classesSharedWithWards = readNullable {
                // Each entry is a key string, then its own counted class list; toMap keeps the
                // last list when keys repeat.
                List(readInt()) { readString().orEmpty() to List(readInt()) { readClass(this) } }.toMap()
            },
            canMessage = readInt() != 0,
            notificationScheduleUI = readNullable {
                // FormConfig.valueOf, like UserRole.valueOf above, throws IllegalArgumentException
                // on an unknown or empty name, which includes a null string.
                NotificationScheduleUI(
                    readString().orEmpty(),
                    FormConfig.valueOf(readString().orEmpty()),
                    readString().orEmpty(),
                    readString().orEmpty()
                )
            }
        )
    }
}
