/*
 * The news screen's school collector: each current school is shown as the toolbar's subtitle
 * and counts as one view of the news section, as the live feed's GroupCollector does.
 */
package news.nav

import app.analytics3.AnalyticsCallback
import com.branelor.media.news.ui.NewsFragment
import school.model.School
import viewbinding.DetailBinding

class ScaleViewHolder(
    private val binding: DetailBinding,
    private val fragment: NewsFragment,
) : suspend (School) -> Unit {

    override suspend fun invoke(value: School) {
        binding.bodyView.subtitle = value.name
        fragment.newsViewModel.analytics.analytics.logEvent(
            "news_section_viewed",
            buildMap<String, Any?> { put("organization_id", value.schoolId) },
            AnalyticsCallback
        )
    }
}
