/*
 * Sets up a bottom sheet dialog when it is first shown, with kind choosing one of four setups, and
 * each setup casts fragment to its own dialog class. Three setups inflate an extra view into the
 * sheet's coordinator layout, wire its click listeners and post follow-up work. The fourth only
 * changes the sheet behavior and re-lays out a container. If kind and fragment do not match, the
 * cast throws ClassCastException.
 */
package app.ui.sheets

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible

import app.binding.RadioRowBinding
import app.chat.organization.findViewByIdRecursive
import app.runnables.DialogSetupRunnable
import app.runnables.FragmentRunnable
import app.search.SearchTextWatcher
import app.selection.SelectionClickListener
import app.ui.ClickDispatcher
import app.ui.bindings.BlurComposeBinding

import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.chat.ui.RemoveMessageFlagBottomSheetDialog
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.d_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.launchdarkly.sdk.android.p_2

/**
 * kind is fixed at construction, so one listener instance always applies the same setup; dialog is
 * used for view lookups and fragment holds the state the new views are attached to.
 */
class BottomSheetShowListener(
    val dialog: BottomSheetDialog,
    val fragment: BottomSheetDialogFragment,
    val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                val coordinatorLayout = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)!!
                val filtersDialog = fragment as FiltersBottomSheetDialog
                val inflater = LayoutInflater.from(filtersDialog.requireContext())
                // The !! makes a missing coordinator throw at once. Inflating with attachToRoot
                // false gives the view layout params from the coordinator without adding it;
                // addView below does that.
                val view = inflater.inflate(R.layout.divider_horizontal, coordinatorLayout, false)
                // A missing clear button throws with its resource name, so a layout that lacks it
                // fails as soon as the sheet is shown.
                val clearFiltersButton = findViewByIdRecursive(R.id.filterClearButton, view) as MaterialButton?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filterClearButton)}")

                val newBinding = RadioRowBinding(view as FrameLayout, clearFiltersButton, 2)
                // Kind 1 takes FilterClickListener's non-zero branch: a click reports the selected
                // filter id, or no selection, through the dialog's callbacks and then dismisses
                // it.
                clearFiltersButton.setOnClickListener(FilterClickListener(filtersDialog, 1))
                coordinatorLayout.addView(view)
                // Posting runs the setup runnable after this show callback returns, once the view
                // has been added.
                view.post(DialogSetupRunnable(6, filtersDialog, newBinding))
            }
            1 -> {
                // This branch reads the coordinator through the shown dialog interface, not the
                // stored dialog, and allows it to be absent: addView is then skipped, but the fab
                // is still stored and wired.
                val dialogFrame = dialogInterface as BottomSheetDialog
                val coordinatorLayout = dialogFrame.findViewById<CoordinatorLayout>(R.id.coordinator)

                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                val dialogFragment = fragment as NewsDetailsDialogFragment
                val inflater = LayoutInflater.from(dialogFragment.requireContext())
                val fabView = inflater.inflate(R.layout.fragment_module, coordinatorLayout, false) as FloatingActionButton

                dialogFragment.fab = fabView
                coordinatorLayout?.addView(dialogFragment.fab)
                dialogFragment.fab.setOnClickListener(ClickDispatcher(dialogFragment, 10))
                dialogFragment.fab.post(FragmentRunnable(dialogFragment, 17))

                // The sheet is expanded to full screen only when the article flag is set and the
                // design_bottom_sheet view exists.
                if (dialogFragment.newsArticle.shouldOpenFullScreen && bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val params = bottomSheet.layoutParams
                    // -1 is MATCH_PARENT, so the sheet, scroll view and web view take the full
                    // height; isFillViewport stretches the scroll content to match.
                    params.height = -1

                    val binding = dialogFragment._binding!!
                    (binding.inputField as ScrollView).layoutParams.height = -1
                    (binding.labelSeven as WebView).layoutParams.height = -1
                    (binding.inputField as ScrollView).isFillViewport = true

                    val webViewFrame = binding.labelOne as FrameLayout
                    val frame = webViewFrame.layoutParams as ConstraintLayout.LayoutParams
                    frame.l = (binding.inputLayout as ConstraintLayout).id
                    // Reassigning layoutParams, not just changing them in place, makes the frame
                    // request a new layout with the changed constraint.
                    webViewFrame.layoutParams = frame

                    behavior.K(3)
                }
            }
            2 -> {
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                // Nothing happens if the sheet view is missing; the container is re-laid out only
                // when i0 is non-null.
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.l0 = false

                    val dialogContainer = fragment as RemoveMessageFlagBottomSheetDialog
                    val container = dialogContainer.i0
                    container?.requestLayout()
                }
            }
            else -> {
                val coordinatorLayout = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)!!
                val dialogFragment = fragment as SelectionBottomSheetDialog
                val inflater = dialogFragment.layoutInflater
                // This setup uses the fragment's own layoutInflater and, like the others, attaches
                // the view only at addView.
                val view = inflater.inflate(R.layout.fragment_type_picker_bottom, coordinatorLayout, false)

                // Only checked for presence; the layout must contain it
                findViewByIdRecursive(R.id.clearSelectionButton, view) as MaterialButton?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clearSelectionButton)}")

                val confirmButton = findViewByIdRecursive(R.id.confirmSelectionButton, view) as MaterialButton?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.confirmSelectionButton)}")

                dialogFragment.doneBinding = BlurComposeBinding(view as LinearLayout, confirmButton, 10)
                coordinatorLayout.addView(view)
                (dialogFragment.doneBinding.rootView as LinearLayout).post(p_2(dialogFragment, 24))

                // With useCustomDoneText, the done button shows the title_personal_filter string
                // instead of the layout's text.
                if (dialogFragment.options.useCustomDoneText) {
                    (dialogFragment.doneBinding.contentView as MaterialButton).text = dialogFragment.getString(R.string.title_personal_filter)
                }

                if (dialogFragment.options.searchable) {
                    val visibility = if (dialogFragment.options.searchable) 0 else 8
                    (dialogFragment.binding.bodyView as TextInputLayout).isVisible = visibility == 0
                    (dialogFragment.binding.footerView as TextInputEditText).setOnFocusChangeListener(d_2(dialogFragment, 3))

                    val currentData = dialogFragment.adapter.currentList
                    // map builds a new list, so the watcher filters the items present when the
                    // sheet is shown; !! throws NullPointerException if any adapter item is null.
                    val itemList = currentData.map { it!! }
                    (dialogFragment.binding.footerView as TextInputEditText).addTextChangedListener(SearchTextWatcher(5, itemList, dialogFragment))
                }

                (dialogFragment.doneBinding.contentView as MaterialButton).setOnClickListener(SelectionClickListener(dialogFragment, 1))
            }
        }
    }
}
