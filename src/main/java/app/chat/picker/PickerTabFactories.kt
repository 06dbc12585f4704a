package app.chat.picker

/** The tabs of the chat's attachment picker, in the order they are shown. */
enum class PickerTab { IMAGES, FILES, MEDIA_CAPTURE }

/** The attachment picker tabs of a message thread: gallery images, files and the camera. */
fun pickerTabFactories(): List<PickerTab> = PickerTab.entries
