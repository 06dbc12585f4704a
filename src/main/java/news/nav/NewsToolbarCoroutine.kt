/*
 * Updates the toolbar from a Section, casting bodyView to SectionMaterialToolbar. Every section
 * sets the title. A NEWS section also shows the filter button only when it has filters, stores
 * those filters in the view model and calls refresh(null).
 */
package news.nav

import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.media.news.R
import com.branelor.media.news.ui.NewsFragment
import school.model.FilterType
import school.model.Section
import viewbinding.DetailBinding

suspend fun NewsFragment.newsToolbarCoroutine(it: Section, detailBinding: DetailBinding) {
    if (it.type == FilterType.NEWS) {
        val menuItem = (detailBinding.bodyView as SectionMaterialToolbar).menu.findItem(R.id.filter_btn)
        val filters = it.filters
        menuItem?.isVisible = filters.isNotEmpty()
        newsViewModel.filters.value = filters
        newsViewModel.refresh(null)
    }
    (detailBinding.bodyView as SectionMaterialToolbar).title = it.name
}
