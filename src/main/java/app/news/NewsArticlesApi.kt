package app.news

import com.branelor.media.news.provider.repository.remote.api.models.NewsArticlesResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API definition for News Articles
 */
interface NewsArticlesApi {

    /**
     * Returns a page of news articles within a given section
     */
    @GET("v2/s/{news_section_id}/articles.json")
    suspend fun fetchArticles(
        @Path(value = "news_section_id") sectionId: Long,
        @Query(value = "filter_id") filterId: Long?,
        @Query(value = "page_no") page: Int?,
        @Query(value = "page_size") pageSize: Int?
    ): Response<NewsArticlesResponse>
}
