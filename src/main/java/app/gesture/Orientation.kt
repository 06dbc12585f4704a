/* Compose foundation's scroll orientation under the name com/bumptech/glide/ChatUiHelpers.kt imports it by. */
package app.gesture

typealias Orientation = androidx.compose.foundation.gestures.Orientation
