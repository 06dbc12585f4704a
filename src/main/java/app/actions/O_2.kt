// The file-type image of an attachment (O_2.d): the document icon at the start of a file upload row.
package app.actions

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

object O_2 {
    @JvmStatic
    fun d(attachment: Attachment, showIcon: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Icon(Icons.Filled.List, attachment.mimeType, Modifier.size(40.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
