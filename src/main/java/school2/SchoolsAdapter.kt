/*
 * Shows schools as tappable rows in a bottom-sheet menu. ListAdapter diffs each submitted list
 * with schoolDiffCallback and rebinds only the rows that changed. Each row shows the avatar, the
 * name and a favourite marker, and the current school's name is styled differently. Tapping a row
 * asks the view model to switch the current school and then closes the dialog.
 */
package school2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.bindings.LayoutSchoolListItemBinding
import app.ui4.loadInitialsAvatar
import app.ui4.setTextStyleFromTheme
import com.branelor.media.organization.R
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import school.model.School

class SchoolsAdapter(
    val viewModel: SchoolsMenuViewModel,
    private val dialog: SchoolsMenuBottomSheetDialog,
) : ListAdapter<School, SchoolViewHolder>(schoolDiffCallback) {

    /** The menu dialog the rows close, for the shared click listeners. */
    val fragment: SchoolsMenuBottomSheetDialog get() = dialog

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder =
        SchoolViewHolder(
            this,
            LayoutSchoolListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        val school = getItem(position)
        with(holder.binding) {
            ivSchoolAvatar.loadInitialsAvatar(school.logoUrl, null)
            val actionLabel = root.context.getString(R.string.switch_org_helper_text)
            // listOfNotNull drops a null name, so the spoken label falls back to the helper text
            // alone.
            ivSchoolAvatar.contentDescription =
                listOfNotNull(school.name, actionLabel).joinToString(" ")
            secondView.text = school.name
            secondView.contentDescription = school.name
            ivFavOrg.isVisible = school.isFavourite

            // The highlight is read from the StateFlow's value only at bind time, so when the
            // current school changes, only rows that are rebound get restyled.
            secondView.setTextStyleFromTheme(
                school.schoolId ==
                        (viewModel.currentSchoolIdState.value)
            )
            // updateCurrentSchool only launches a coroutine, so the dialog closes without waiting
            // for the switch to finish.
            root.setOnClickListener {
                viewModel.updateCurrentSchool(school)
                dialog.dismiss()
            }
        }
    }

    companion object {
        val schoolDiffCallback: DiffUtil.ItemCallback<School> = object : DiffUtil.ItemCallback<School>() {
            // Rows are matched by schoolId, so an edited school with the same id counts as a
            // change in place and not as a removal plus an insert.
            override fun areItemsTheSame(oldItem: School, newItem: School): Boolean =
                oldItem.schoolId == newItem.schoolId

            override fun areContentsTheSame(oldItem: School, newItem: School): Boolean =
                oldItem == newItem
        }
    }
}
