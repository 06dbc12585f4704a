/*
 * A request to the system photo picker as the merged action app.actions2.ActionDispatcher (kind 1) fills it: the media
 * type to pick, how many items at most, and the tab the picker opens on.
 */
package app.picker

import app.picker.type.AnyMedia
import app.picker.type.DefaultTab
import app.picker.type.MediaType

class PickerRequest {
    var mediaType: MediaType = AnyMedia
    var maxItems: Int = Int.MAX_VALUE
    var defaultTab: DefaultTab = DefaultTab
}
