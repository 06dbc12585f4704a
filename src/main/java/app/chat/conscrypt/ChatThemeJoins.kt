// The chat theme's composition locals and colors under the shrunk names ChatComposeUtils reads them by (eq.h_2: d the
// shapes, F whether video thumbnails show, G the CDN image resizing; eq.z_2.d the disabled color).
package app.chat.conscrypt

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamShapes
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing

internal val eq.h_2.d: ProvidableCompositionLocal<StreamShapes> get() = ChatTheme.localShapes

internal val eq.h_2.F: ProvidableCompositionLocal<Boolean> get() = ChatTheme.localVideoThumbnailsEnabled

internal val eq.h_2.G: ProvidableCompositionLocal<StreamCdnImageResizing> get() = ChatTheme.localStreamCdnImageResizing

internal val eq.z_2.d: Color get() = disabled
