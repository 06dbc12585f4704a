/*
 * The pieces of a class stream announcement card that app/attachments/ui/AttachmentSectionContent.kt calls with its
 * composer: the label above a full card ("Announcement") and the date line that ends a compact one.
 */
package cards

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.branelor.app.R
import stream.ui.AnnouncementUI2

object AnnouncementCard {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Label(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(stringResource(R.string.announcement_text), modifier, style = MaterialTheme.typography.overline)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Footer(item: AnnouncementUI2, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(item.date, modifier, style = MaterialTheme.typography.caption)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
