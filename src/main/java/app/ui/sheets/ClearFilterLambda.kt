/*
 * Clears the filter selection by emitting null to the view model's selectedFilterState.
 */
package app.ui.sheets

suspend fun ClearFilterLambda(viewModel: FiltersViewModel) {
    viewModel.selectedFilterState.emit(null)
}
