/*
 * The organization feed's view model as MainNavigation.kt names it: the current school's news
 * posts, paged, as cards in one OrganizationFeedState, with its one-shot events. Events come in
 * through send (or add, as the feed's list hands in its load states and tapped cards): the
 * current school as SetSelectedOrganization (FeedCompletionWork), RefreshFeed to load the list
 * again (FeedEffectEmitter; FeedCollectWork clears the error and shows the load). The list pages the
 * school's news section: the current section when it is a news section, else the school's first.
 */
package home

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.chat4.LiveFeedDataSourceFactory
import app.eventbus.EventViewModel
import app.intents.ApolloBuilder
import app.livefeed.ui.LocaleChangeCollector
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.news.NewsCard
import app.paging.MultiFeedPagingSource
import com.branelor.media.news.ui.model.NewsUI
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mapping.ModelMapper
import school.model.FilterType
import school.model.School
import section.GetCurrentSectionUseCase

class MenuCallback(
    private val newsDataSourceFactory: LiveFeedDataSourceFactory,
    private val mapper: ModelMapper,
    getCurrentSchoolUseCase: ApolloBuilder,
    getCurrentSectionUseCase: GetCurrentSectionUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
) : EventViewModel<OrganizationFeedState, Any>() {

    /** The news section the list pages; null until the school is known. */
    @Volatile private var newsSectionId: Long? = null

    /** The paging source of the list now, invalidated when the section changes or the list reloads. */
    private var newsSource: MultiFeedPagingSource? = null

    /** The posts the feed has shown, by id, for the article a tapped card opens. */
    private val shownNews = ConcurrentHashMap<Long, NewsUI>()

    @Suppress("UNCHECKED_CAST")
    private val newsCards: Flow<PagingData<NewsCard>> =
        Pager(PagingConfig(pageSize = 20, prefetchDistance = 0, initialLoadSize = 20, maxSize = 50)) {
            MultiFeedPagingSource(newsDataSourceFactory.newsArticles!!, mapper, newsSectionId).also { newsSource = it }
        }.flow.map { page ->
            (page as PagingData<NewsUI>).map { news -> shownNews[news.id] = news; NewsCard(news) }
        }.cachedIn(viewModelScope)

    init {
        val currentSchool = getCurrentSchoolUseCase.observeCurrentSchool()
        @Suppress("UNCHECKED_CAST")
        currentSchool.distinctUntilChanged().onEach(FeedCompletionWork(this, null) as suspend (School) -> Unit).launchIn(viewModelScope)
        subscribe<SetSelectedOrganization> { setState { copy(organizationId = it.schoolId) } }

        combine(currentSchool, getCurrentSectionUseCase.currentSection()) { school, section ->
            if (section.type == FilterType.NEWS) section.id else school.sections.firstOrNull { it.type == FilterType.NEWS }?.id
        }.distinctUntilChanged().onEach { id ->
            newsSectionId = id
            newsSource?.invalidate()
        }.launchIn(viewModelScope)

        subscribe(RefreshFeed::class.java, FeedCollectWork(this, null, 0))
        subscribe<RefreshFeed> { newsSource?.invalidate() }

        subscribe<LoadState> { event ->
            setState {
                copy(
                    isRefreshing = event is LoadState.Loading,
                    updatedAt = if (isRefreshing && event is LoadState.NotLoading) System.currentTimeMillis() else updatedAt,
                    isError = event is LoadState.Error,
                )
            }
        }
        subscribe<NewsCard> { card -> setState { copy(openNewsEvent = triggered(card.id)) } }

        flow(LocaleChangeCollector(getCurrentLocale, getDefaultLocaleUseCase)::collect)
            .onEach { show -> setState { copy(showIcon = show) } }
            .launchIn(viewModelScope)
    }

    override fun createInitialState() = OrganizationFeedState(items = newsCards)

    /** Hands [event] to the view model's handlers. */
    fun send(event: Any) = sendEvent(event)

    /** When the list last finished loading, as the screen has shown it. */
    var shownUpdatedAt: Long? = null
        private set

    fun onUpdated(updatedAt: Long?) {
        shownUpdatedAt = updatedAt
    }

    fun onOpenNewsConsumed() = setState { copy(openNewsEvent = consumed()) }

    fun onGalleryConsumed() = setState { copy(galleryEvent = consumed()) }

    /** The post with [id] among those the feed has shown. */
    fun newsById(id: Long): NewsUI? = shownNews[id]

    companion object {
        /** The state now, as the decompiled handlers read it. */
        @JvmStatic
        fun currentState(viewModel: MenuCallback): OrganizationFeedState = viewModel.stateFlow.value
    }
}
