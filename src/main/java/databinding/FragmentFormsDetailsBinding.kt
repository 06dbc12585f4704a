/*
 * View binding of the forms v2 details screen (R.layout.fragment_forms_details): an app bar with
 * the close button, the close date row and the expandable description above the question list,
 * and the progress indicator shown while loading or submitting. inflate names the first view the
 * layout lacks.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.binding.ViewFinder
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.media.formsv2.R
import com.google.android.material.appbar.AppBarLayout

/**
 * Holds the nine views of the details layout, each found by inflate before construction.
 */
class FragmentFormsDetailsBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val btnClose: View,
    @JvmField val formsDetailsContainer: View,
    @JvmField val closeDateLayout: View,
    @JvmField val tvCloseDate: TextView,
    @JvmField val tvFormDescription: ExpandableTextView,
    @JvmField val rvQuestions: RecyclerView,
    @JvmField val progressCircular: ProgressBar,
) : ViewBinding {
    /**
     * getRoot narrows its return type to CoordinatorLayout, so callers need no cast.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFormsDetailsBinding {
            // The view is inflated unattached, with parent given for its layout params. It is
            // attached on the next line only if asked.
            val view = inflater.inflate(R.layout.fragment_forms_details, parent, false)
            if (attachToParent) parent?.addView(view)
            // Lookups run in constructor order, so when several views are missing the first one in
            // that order is reported. With tvCloseDate and rvQuestions both absent, the error
            // names tvCloseDate.
            var missingId = R.id.appBarLayout
            run {
                val appBarLayout = ViewFinder.findChildViewById(missingId, view) as AppBarLayout? ?: return@run
                missingId = R.id.btnClose
                // btnClose, the container and closeDateLayout are kept as plain View, so a view of
                // any class with these ids passes. The other lookups are cast and fail with a
                // ClassCastException on a different class.
                val btnClose = ViewFinder.findChildViewById(missingId, view) ?: return@run
                missingId = R.id.formsDetailsContainer
                val container = ViewFinder.findChildViewById(missingId, view) ?: return@run
                missingId = R.id.closeDateLayout
                val closeDateLayout = ViewFinder.findChildViewById(missingId, view) ?: return@run
                missingId = R.id.tvCloseDate
                val tvCloseDate = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                missingId = R.id.tvFormDescription
                // The description must be an ExpandableTextView.
                val description = ViewFinder.findChildViewById(missingId, view) as ExpandableTextView? ?: return@run
                missingId = R.id.rvQuestions
                val rvQuestions = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
                missingId = R.id.progressCircular
                val progress = ViewFinder.findChildViewById(missingId, view) as ProgressBar? ?: return@run
                // Arguments follow the constructor's field order, and view itself must be a
                // CoordinatorLayout.
                return FragmentFormsDetailsBinding(
                    view as CoordinatorLayout, appBarLayout, btnClose, container, closeDateLayout, tvCloseDate,
                    description, rvQuestions, progress
                )
            }
            // Reached only after a null lookup, with missingId still set to that view's id.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
