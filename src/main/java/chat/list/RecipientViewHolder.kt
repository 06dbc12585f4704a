/*
 * Holds a recipient row's binding and resolves the three role label strings once when the holder
 * is built, so each bind reuses them.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.feed.LiveFeedBinding

class RecipientViewHolder(val binding: LiveFeedBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    val ownerRoleLabel = binding.rootLayout.resources.getString(R.string.chat_role_owner)
    val teacherRoleLabel = binding.rootLayout.resources.getString(R.string.chat_role_teacher)
    val defaultRoleLabel = binding.rootLayout.resources.getString(R.string.chat_role_guardian)
}
