/* The chat SDK's date formatter (the stand-in in stubs/) under the name com/bumptech/glide/ChatUiHelpers.kt imports it by. */
package formatting

typealias DateFormatter = io.getstream.chat.android.ui.common.helper.DateFormatter
