/*
 * Feeds schools into FavoriteOrganizationViewHolder rows for editing favourites. Lists are diffed
 * by diffCallback, and every row shares the one view model, which gathers the pending favourite
 * changes.
 */
package school2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.bindings.LayoutViewSchoolListItemBinding
import school.model.School

class SubscribeSchoolsAdapter(
    private val viewModel: SchoolsMenuViewModel,
) : ListAdapter<School, FavoriteOrganizationViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<School> = object : DiffUtil.ItemCallback<School>() {
            // Items match by schoolId, and their contents are compared with School's equals.
            override fun areItemsTheSame(oldItem: School, newItem: School): Boolean =
                oldItem.schoolId == newItem.schoolId

            override fun areContentsTheSame(oldItem: School, newItem: School): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Each holder gets the shared view model so its checkbox can record pending changes there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteOrganizationViewHolder {
        return FavoriteOrganizationViewHolder(
            LayoutViewSchoolListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), viewModel
        )
    }

    override fun onBindViewHolder(holder: FavoriteOrganizationViewHolder, position: Int) {
        holder.bind(
            getItem(position)
        )
    }
}
