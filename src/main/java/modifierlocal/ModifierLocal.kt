/* Compose ui's modifier local key under the name com/bumptech/glide/ChatUiHelpers.kt's map of modifier locals uses. */
package modifierlocal

typealias ModifierLocal = androidx.compose.ui.modifier.ModifierLocal<*>
