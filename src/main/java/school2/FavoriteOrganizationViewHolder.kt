/*
 * Binds one row of the favourites editor: a circular logo, the name styled by whether it is the
 * current school, and a checkbox. Checkbox changes are not saved right away. Instead they add to
 * or remove from the view model's favoriteOrganizations, which a later sync reads.
 */
package school2

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.chat.util5.orZero
import app.ui.bindings.LayoutViewSchoolListItemBinding
import app.ui4.setTextStyleFromTheme
import com.branelor.media.organization.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import school.model.School

class FavoriteOrganizationViewHolder(
    val binding: LayoutViewSchoolListItemBinding,
    val viewModel: SchoolsMenuViewModel,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(school: School) {
        with(binding) {

            ivSchoolAvatar.also {
                // CircleCrop applies to static images, and optionalTransform crops animated GIFs
                // the same way. The null placeholder and error drawables leave the view empty
                // while loading and after a failure.
                Glide.with(it.context)
                    .load(school.logoUrl)
                    .transform(CircleCrop())
                    .placeholder(null as Drawable?)
                    .error(null as Drawable?)
                    .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(CircleCrop()))
                    .into(it)
            }

            val organizationRole =
                root.context.getString(R.string.switch_org_helper_text)
            ivSchoolAvatar.contentDescription =
                listOfNotNull(school.name, organizationRole).joinToString(" ")
            secondView.text = school.name
            secondView.setTextStyleFromTheme(
                school.schoolId ==
                        (viewModel.currentSchoolIdState.value.orZero())
            )

            // Removing first keeps one entry per school. Re-adding happens only when the new state
            // differs from the loaded one. Example: a school loaded with isFavourite false is
            // added when checked and drops out when unchecked again, so toggling back leaves
            // nothing pending.
            firstView.setOnCheckedChangeListener { _, isChecked ->
                viewModel.favoriteOrganizations.remove(school)
                if (isChecked != school.isFavourite) {
                    viewModel.favoriteOrganizations.add(school)
                }
            }
            firstView.setOnClickListener {
                firstView.isChecked = !firstView.isChecked
            }
            // This runs after the listener is attached. The box shows the loaded state, flipped
            // when a change for this school is pending. If it changes the box's state, the
            // listener fires with that same state, so the pending list is left as it was.
            firstView.isChecked = school.isFavourite != (school in viewModel.favoriteOrganizations)
            //Adding accessibility to the checkbox
            firstView.contentDescription = school.name
        }
    }
}
