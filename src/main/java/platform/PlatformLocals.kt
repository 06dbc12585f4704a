package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Composition locals of the platform (Android) the composables read. */
object PlatformLocals {
    @JvmField
    val uriHandler: ProvidableCompositionLocal<UriHandler> = LocalUriHandler

    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmField
    val GRAPHICS: ProvidableCompositionLocal<GraphicsContext> = LocalGraphicsContext

    @JvmField
    val INSPECTION_MODE: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
