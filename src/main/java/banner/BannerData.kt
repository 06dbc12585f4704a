// What a banner shows (app.actions.BannerContentLambda): its image (text, drawn as an icon), the icon's size and its
// tint (action, a packed Compose colour).
package banner

import androidx.compose.ui.graphics.painter.Painter
import dimensions.IconSize

class BannerData(
    @JvmField val text: Painter,
    @JvmField val icon: IconSize,
    @JvmField val action: Long
)
