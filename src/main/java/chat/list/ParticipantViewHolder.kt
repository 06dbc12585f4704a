/*
 * Holds a participant row's binding, plus the view model and active flag that ParticipantAdapter's
 * bind step reads.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.chat.viewmodel.ChatThreadViewModel
import app.ui.content.DownloadFormBinding

class ParticipantViewHolder(
    val binding: DownloadFormBinding,
    val viewModel: ChatThreadViewModel,
    val isActive: Boolean,
) : RecyclerView.ViewHolder(binding.rootLayout)
