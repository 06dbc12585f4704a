// The progress bar of the attachment viewer's web page binding, which ContentWebViewClient hides when a page ends or fails.
package app.webview2

import android.widget.ProgressBar
import app.ui.bindings.AttachmentViewerBinding

internal val AttachmentViewerBinding.progressBar: ProgressBar
    get() = contentView as ProgressBar
