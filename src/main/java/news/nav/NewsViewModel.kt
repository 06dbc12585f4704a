/*
 * Holds state for a paged news list: school and section observations are taken once at
 * construction, and selectNewsById moves a Filter from localeOptions into selectedNewsItem.
 */
package news.nav

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.livefeed.ui.LocaleChangeCollector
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
import kotlinx.coroutines.flow.flow
import androidx.paging.PagingData
import app.media.DataEvent
import com.branelor.media.news.ui.model.NewsUI
import kotlinx.coroutines.flow.Flow
import school.model.Section
import school.model.FilterType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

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

    /**
     * The news section the list pages: the current section when it is a news section, else the
     * current school's first news section; null until the school is known.
     */
    @Volatile var newsSectionId: Long? = null

    /** The paging source of the list now, invalidated when the news section changes. */
    private var newsSource: PagingSource<Any, Any>? = null

    @Suppress("UNCHECKED_CAST")
    val newsPagingFlow = Pager(PagingConfig(pageSize = 20, prefetchDistance = 0, initialLoadSize = 20, maxSize = 50)) {
        (DispatchingTask(this, 2)() as PagingSource<Any, Any>).also { newsSource = it }
    }.flow.cachedIn(this.viewModelScope)

    init {
        combine(currentSchool, currentSection) { school, section ->
            if (section.type == FilterType.NEWS) section.id else school.sections.firstOrNull { it.type == FilterType.NEWS }?.id
        }.distinctUntilChanged().onEach { id ->
            newsSectionId = id
            newsSource?.invalidate()
        }.launchIn(viewModelScope)
    }

    val localeOptions = MutableLiveData<List<Filter>>()

    val localeUseCase = flow(LocaleChangeCollector(getCurrentLocale, getDefaultLocaleUseCase)::collect)

    /**
     * Searches the list in localeOptions for the first Filter whose id equals newsId, and sets the
     * match on selectedNewsItem, or null when nothing matches or that list is null.
     */
    fun selectNewsById(newsId: Long?) {
        selectedNewsItem.value = localeOptions.value?.find { newsId == it.id }
    }

    /** The news item picked in the list (its id), as selectNewsById. */
    fun selectNews(newsId: Long) = selectNewsById(newsId)

    /*
     * The names the news screen's collectors and the toolbar's filter sheet read. Each is the
     * same holder as the field above it names, not a copy.
     */
    @Suppress("UNCHECKED_CAST")
    val pagingData: Flow<PagingData<NewsUI>> = newsPagingFlow as Flow<PagingData<NewsUI>>
    val section: Flow<Section> = currentSection
    /** The current school, shown as the toolbar's subtitle. */
    val filterState = currentSchool
    /** One-shot events (navigation, refresh) for the fragment. */
    val events = eventChannel
    /** Whether the content is not in English, so the translation attribution shows. */
    val refreshState: Flow<Boolean> = localeUseCase
    /** The news categories of the current section (its filters). */
    val filters: MutableLiveData<List<Filter>> = localeOptions
    val categories: MutableLiveData<List<Filter>> = localeOptions
    val selectedCategory: MutableLiveData<Filter?> = selectedNewsItem
    /** The id of the article the list scrolls to, handed out once. */
    val newsLiveData = MutableLiveData<DataEvent<Long>>()

    /**
     * Selects the category with newsId (null: all news) and loads the list again for it.
     */
    fun refresh(newsId: Long?) {
        selectNewsById(newsId)
        sendPendingEvent()
    }
}
