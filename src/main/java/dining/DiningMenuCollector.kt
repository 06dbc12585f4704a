/*
 * Collects the selected menu and rebinds the meal texts; collectLatest cancels an unfinished
 * update when a newer selection arrives.
 */
package dining

import com.branelor.media.dining.ui.DiningFragment
import app.ui.content.ScreenContentBinding
import kotlinx.coroutines.flow.collectLatest

class DiningMenuCollector(private val fragment: DiningFragment, private val binding: ScreenContentBinding) {
    suspend fun run() {
        fragment.viewModel.selectedMenuItemState.collectLatest { menu ->
            DiningMenuUiUpdater(binding).update(menu)
        }
    }
}
