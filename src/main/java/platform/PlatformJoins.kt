/* Compose ui's platform pieces under the names com/bumptech/glide/ChatUiHelpers.kt uses: the URI handler. */
package platform

typealias UriHandler = androidx.compose.ui.platform.UriHandler
