/*
 * View binding of the rooms form screen (layout screen_rooms_forms_details), the layout of
 * ScreenBinding variant 5 under the names RoomsFormsDetailsFragment reads: the toolbar (footerView),
 * the description card (secondaryView) with its expandable text (hintView) and its read more label
 * (labelView), the question list (listView), the submit button (primaryView), the privacy policy
 * text (headerText) and the progress shown while loading or sending (waitProgress).
 */
package com.branelor.forms.databinding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.WaitProgress
import com.branelor.forms.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

class ScreenRoomsFormsDetailsBinding(
    @JvmField val rootGroup: ConstraintLayout,
    @JvmField val primaryView: MaterialButton,
    @JvmField val secondaryView: CardView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val waitProgress: WaitProgress,
    @JvmField val listView: RecyclerView,
    @JvmField val footerView: MaterialToolbar,
    @JvmField val hintView: ExpandableTextView,
    @JvmField val headerText: TextView,
    @JvmField val labelView: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootGroup

    companion object {
        /** A missing view fails here, naming its id. */
        @JvmStatic
        fun bind(view: View): ScreenRoomsFormsDetailsBinding {
            fun <T : View> find(id: Int): T =
                view.findViewById(id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ScreenRoomsFormsDetailsBinding(
                view as ConstraintLayout,
                find(R.id.btnSubmitForm),
                find(R.id.cvFormDescription),
                find(R.id.nestedScrollView),
                find(R.id.wait_progress),
                find(R.id.rvFormQuestions),
                find(R.id.toolbar),
                find(R.id.tvFormDescriptionText),
                find(R.id.tvPrivacyPolicy),
                find(R.id.tvReadMore),
            )
        }
    }
}
