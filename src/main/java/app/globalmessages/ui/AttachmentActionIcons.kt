// The icons of a file card's action button (AttachmentCardContent): primary on the first card kind, alternate on the
// other; both show the download icon, outlined and filled.
package app.globalmessages.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object AttachmentActionIcons {
    val primary: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_download), null)
    }

    val alternate: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_download_filled), null)
    }
}
