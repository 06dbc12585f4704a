/*
 * One picked photo on its way through the image editor: its content uri and local file, the
 * caption and alt text the user gives it, and its place and selection in the editor's strip.
 */
package imageeditor

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.UUID

@Parcelize
data class ImageItem(
    var uri: Uri,
    var label: String = "",
    var isThumbnail: Boolean = false,
    var file: File? = null,
    var caption: String = "",
    var description: String = "",
    var altText: String = "",
    var url: String? = null,
    var index: Int = 0,
    var selected: Boolean = false,
    val key: String = UUID.randomUUID().toString()
) : Parcelable
