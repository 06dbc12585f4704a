/*
 * Holds state for a paged news list: school and section observations are taken once at
 * construction, and selectNewsById moves a Filter from localeOptions into selectedNewsItem.
 */
package news.nav

import Du.l_2
import R3.N_2
import R3.U0_2
import R3.V0_2
import R3.w0_2
import app.analytics.AnalyticsTracker
import app.ui4.NavigationViewModel
import app.dispatch2.DispatchingTask
import app.chat4.LiveFeedDataSourceFactory
import school.model.Filter
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import mapping.ModelMapper
import app.intents.ApolloBuilder
import section.GetCurrentSectionUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class NewsViewModel(
    val analytics: AnalyticsTracker,
    newsDataSourceFactory: LiveFeedDataSourceFactory,
    val mapper: ModelMapper,
    val getCurrentSchoolUseCase: ApolloBuilder,
    getCurrentSectionUseCase: GetCurrentSectionUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions
) : NavigationViewModel() {

    val newsDataSourceFactory = newsDataSourceFactory
    val currentSchool = getCurrentSchoolUseCase.observeCurrentSchool()
    val currentSection = getCurrentSectionUseCase.currentSection()
    val selectedNewsItem = MutableLiveData<Filter?>()
    /**
     * Refers to the same object as selectedNewsItem, so both names see every change made through
     * either.
     */
    val selectedNews = selectedNewsItem

    val newsPagingFlow = N_2.d(
        w0_2(U0_2(DispatchingTask(this, 2), null), V0_2(20, 0, 20, 50), null).e,
        this.viewModelScope,
    )

    val localeOptions = MutableLiveData<List<Filter>>()

    val localeUseCase = l_2(ContentType(getCurrentLocale, getDefaultLocaleUseCase, null))

    /**
     * Searches the list from localeOptions.d() for the first Filter whose code equals newsId, and
     * passes the match to selectedNewsItem.k, or null when nothing matches or that list is null.
     */
    fun selectNewsById(newsId: Long?) {
        selectedNewsItem.k(localeOptions.d()?.find { newsId == it.code })
    }

}
