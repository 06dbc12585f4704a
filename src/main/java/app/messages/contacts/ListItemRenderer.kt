/*
 * Draws one entry of a lazy list whose content is chosen by kind. The renderer is itself a
 * composable taking the item scope and an index. It reads that index from the data provider and
 * casts it to the type for its kind. It then hands the item and the selection callback to the
 * matching item composable.
 */
package app.messages.contacts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.shared.utils.ComposerMenuStyle
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.notification.center.ui.models.AnnouncementUI

class ListItemRenderer(
    // 0: class items, 1: announcements, anything else: forms
    private val kind: Int,
    private val itemSource: DataProvider,
    private val onItemSelected: (Any) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        when (kind) {
            // A null class item draws nothing.
            0 -> {
                val item = itemSource[index] as ClassItemUI?
                if (item != null) {
                    ComposerMenuStyle.ClassItem(
                        item,
                        onItemClick = onItemSelected,
                        modifier = null
                    )
                }
            }

            // A null announcement likewise draws nothing.
            1 -> {
                val item = itemSource[index] as AnnouncementUI?
                if (item != null) {
                    // The lambda captures the announcement, so selecting it reports the
                    // announcement itself.
                    com.bumptech.glide.c_2.b(
                        item,
                        {
                            onItemSelected(item)
                        },
                        null
                    )
                }
            }

            else -> {
                // Any kind besides 0 and 1, for example 2 or -1, lands here and is read as a form.
                val item = itemSource[index] as FormItemUI?
                if (item != null) {
                    FormItem(
                        formItemUi = item,
                        onItemClick = onItemSelected,
                        modifier = null
                    )
                } else {
                    // Only this branch fills a null entry, so a missing form still shows a
                    // placeholder.
                    FormPlaceholder(null)
                }
            }
        }
    }
}
