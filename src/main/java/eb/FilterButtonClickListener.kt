/*
 * Handles the filter screen's buttons: one mode navigates back, and the other fills the selection
 * dialog from the view model. That dialog reports its picks to FiltersChangeListener.
 */
package eb

import android.view.View
import app.misc.AppHelper
import com.branelor.media.athletics.R
import androidx.navigation.fragment.NavHostFragment

class FilterButtonClickListener(
    private val fragment: AthleticsFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Mode 0 goes back, any other mode opens the filter selection dialog.
            0 -> NavHostFragment.findNavController(fragment).f()
            else -> AppHelper.showSelectionDialog(
                fragment.childFragmentManager,
                fragment.getString(R.string.filter_caps),
                fragment.viewModel.run { filters.value?.map { appBridge.createNamedEntry(it.name, it.filterId) } }.orEmpty().toTypedArray(),
                fragment.viewModel.run { selectedFilters.value?.map { appBridge.createNamedEntry(it.name, it.filterId) } }.orEmpty().toTypedArray(),
                onFiltersSelected = FiltersChangeListener(fragment, 1)
            )
        }
    }

}
