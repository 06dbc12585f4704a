/* Compose ui's platform pieces under the names com/bumptech/glide/ChatUiHelpers.kt uses: the URI handler and inspection mode. */
package platform

import androidx.compose.runtime.ProvidableCompositionLocal

typealias UriHandler = androidx.compose.ui.platform.UriHandler

object InspectionLocals {
    @JvmField
    val inspectionMode: ProvidableCompositionLocal<Boolean> = PlatformLocals.INSPECTION_MODE
}
