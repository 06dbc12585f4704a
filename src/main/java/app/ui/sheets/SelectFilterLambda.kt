/*
 * Records a filter choice by emitting selectedId to the view model's selectedFilterState.
 */
package app.ui.sheets

suspend fun SelectFilterLambda(viewModel: FiltersViewModel, selectedId: Long) {
    viewModel.selectedFilterState.emit(selectedId)
}
