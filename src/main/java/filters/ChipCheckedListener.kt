package filters

import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.core.ui.models.IdName
import com.branelor.core.ui.models.id
import com.google.android.material.chip.ChipGroup

/**
 * The filters sheet's chip selection: the checked chip's filter (the chips are the group's
 * children in filter order) becomes the sheet's selection, and no checked chip clears it. kind 0
 * is the filters sheet, the one user.
 */
class ChipCheckedListener(
    @JvmField val kind: Int,
    private val dialog: FiltersBottomSheetDialog,
    private val filters: Array<IdName>,
) : ChipGroup.OnCheckedStateChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val checkedId = checkedIds.firstOrNull()
        val index = if (checkedId == null) -1 else group.indexOfChild(group.findViewById(checkedId))
        val filter = filters.getOrNull(index)
        if (filter == null) {
            dialog.viewModel.clearFilter()
        } else {
            dialog.viewModel.selectFilter(filter.id)
        }
    }
}
