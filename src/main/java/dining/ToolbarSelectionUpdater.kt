/*
 * Applies a selected filter. It stores the filter's id in the view model's paging source factory
 * and invalidates the current source when the id changed. It then marks the toolbar's filter
 * action active or inactive through its background alpha.
 */
package dining

import android.view.View
import com.branelor.media.dining.R
import com.branelor.media.dining.ui.DiningFragment
import com.google.android.material.appbar.MaterialToolbar
import app.ui.content.ScreenContentBinding
import school.model.Filter

class ToolbarSelectionUpdater : suspend (Filter?) -> Unit {
    private val fragment: DiningFragment
    private val binding: ScreenContentBinding

    constructor(fragment: DiningFragment, binding: ScreenContentBinding) {
        this.fragment = fragment
        this.binding = binding
    }

    override suspend fun invoke(selection: Filter?) {
        val selectionObj = selection
        val vm = fragment.viewModel
        val id = if (selectionObj != null) selectionObj.id else null
        // Reload the menus only when the selected filter changes
        val sourceFactory = vm.pagingSourceFactory
        // A null selection gives a null id, so clearing the filter also reloads, while repeating
        // the same filter does nothing.
        if (id != sourceFactory.filterId) {
            sourceFactory.filterId = id
            sourceFactory.pagingSource.value?.invalidate()
        }

        val toolbar = binding.titleView as MaterialToolbar
        val actionView = toolbar.getChildAt(0).findViewById<View>(R.id.menu_item_filter)
        if (actionView != null) {
            actionView.setBackgroundResource(R.drawable.bg_light_rounded_5_top)
            // setAlpha takes 0 to 255. The background is fully opaque with a filter and nearly
            // transparent, at 25, without one.
            val alpha = if (selectionObj != null) 255 else 25
            val background = actionView.getBackground()
            background.setAlpha(alpha)
        }
    }
}
