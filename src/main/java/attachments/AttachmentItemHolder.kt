/*
 * A row of an attachments list: a click on the row (SwitchingClickListener, action 2) hands the
 * row's attachment to callback.
 */
package attachments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branelor.attachments.ui.models.AttachmentUI

class AttachmentItemHolder(
    itemView: View,
    @JvmField val callback: (AttachmentUI) -> Unit,
) : RecyclerView.ViewHolder(itemView)
