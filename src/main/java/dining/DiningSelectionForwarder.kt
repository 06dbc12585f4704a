/*
 * Sets the given item as the view model's selected menu, which selectedMenuItemState then reports.
 */
package dining

import dining.model.DiningMenuUi

class DiningSelectionForwarder(private val viewModel: DiningViewModel, private val menuItem: DiningMenuUi) {
    suspend fun run() {
        viewModel.selectedMenuItem.emit(menuItem)
    }
}
