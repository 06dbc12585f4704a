// The chat theme's download locals under their shrunk holder (eq.h_2): x, the attachment's download URI generator;
// y, the download request interceptor.
package eq

import androidx.compose.runtime.ProvidableCompositionLocal
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor

val h_2.x: ProvidableCompositionLocal<DownloadAttachmentUriGenerator> get() = ChatTheme.localDownloadAttachmentUriGenerator

val h_2.y: ProvidableCompositionLocal<DownloadRequestInterceptor> get() = ChatTheme.localDownloadRequestInterceptor
