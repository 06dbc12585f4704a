/*
 * The photo picker's media types (the activity library's PickVisualMedia types) and its default tab, under the names
 * the merged action app.actions2.ActionDispatcher (kind 1) takes them by.
 */
package app.picker.type

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

typealias MediaType = PickVisualMedia.VisualMediaType

typealias AnyMedia = PickVisualMedia.ImageAndVideo

/** The picker's photos tab, where it opens unless told otherwise. */
object DefaultTab
