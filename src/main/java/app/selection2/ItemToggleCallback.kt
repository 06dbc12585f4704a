/*
 * Row click callback that toggles its own item using the view model's singleSelect and
 * keepOneSelected flags, then redraws every row. Redrawing all rows matters in single-select mode,
 * where checking one item also unchecks another.
 */
package app.selection2

import app.model.NamedKey

class ItemToggleCallback( val adapter: SelectionAdapter, val item: NamedKey, val kind: Int ) :
    (NamedKey) -> Unit {
    override fun invoke(clickedItem: NamedKey) {
        when (kind) {
            0 -> {
                val viewModel = adapter.adapterViewModel
                viewModel.toggleItem(viewModel.singleSelect, viewModel.keepOneSelected, item)
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }

            else -> {
                val viewModel = adapter.adapterViewModel
                viewModel.toggleItem(viewModel.singleSelect, viewModel.keepOneSelected, item)
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }

    }
}
