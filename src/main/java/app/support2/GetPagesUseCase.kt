/*
 * The info pages of a section. The school that holds the section comes from the cached school list,
 * then PagesApi fetches that school's pages for the section, in the server's order. A failed or
 * unreachable call, or a section of no cached school, gives no pages.
 */
package app.support2

import app.school.cache.SchoolCache
import com.branelor.media.pages.provider.domain.models.Page
import kotlinx.coroutines.flow.first
import media.pages.remote.PagesApi
import school.model.Section
import java.io.IOException

class GetPagesUseCase(private val pagesApi: PagesApi, private val schoolCache: SchoolCache) {

    suspend operator fun invoke(section: Section): List<Page> {
        val school = schoolCache.load().first()?.firstOrNull { school -> school.sections.any { it.id == section.id } }
            ?: return emptyList()
        val response = try {
            pagesApi.fetchPages(school.id, section.id)
        } catch (e: IOException) {
            return emptyList()
        }
        if (!response.isSuccessful) return emptyList()
        // A page without a URL has nothing to show, so it is left out.
        return response.body()?.pages.orEmpty().mapNotNull { page ->
            val url = page.url ?: return@mapNotNull null
            Page(name = page.name.orEmpty(), content = url)
        }
    }
}
