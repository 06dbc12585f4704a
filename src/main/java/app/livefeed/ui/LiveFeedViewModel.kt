package app.livefeed.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.analytics.AnalyticsTracker
import app.ui4.NavigationViewModel
import app.livefeed.remote.LiveFeedApi
import app.chat4.LiveFeedDataSourceFactory
import school.model.School
import app.feeds.FeedItem
import app.feeds.liveFeedId
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.mappers.LiveFeedMapper
import app.schools.GetCurrentSchoolUseCase
import app.sections.CurrentSection
import app.sections.GetCurrentSectionUseCase
import androidx.lifecycle.MutableLiveData
import app.media.DataEvent
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import nav.action.NavToDirections
import feed.LiveFeedItem
import school.model.FilterType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class LiveFeedViewModel(
    val analytics: AnalyticsTracker,
    val liveFeedDataSourceFactory: LiveFeedDataSourceFactory,
    val mapper: LiveFeedMapper,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    /** The live feed API the section's posts are read from. */
    val liveFeedApi: LiveFeedApi,
    val getCurrentSectionUseCase: GetCurrentSectionUseCase
) : NavigationViewModel() {

    val currentSchool: Flow<School>
    val currentSection: CurrentSection
    val mutableLiveFeeds = MutableLiveData<DataEvent<Long>?>()
    /**
     * liveFeeds and selectedFeed are the same holder instances as their mutable fields, not
     * copies.
     */
    val liveFeeds: MutableLiveData<DataEvent<Long>?> = mutableLiveFeeds
    val mutableSelectedFeed = MutableLiveData<FeedItem?>()
    val selectedFeed: MutableLiveData<FeedItem?> = mutableSelectedFeed
    val feedItems = MutableLiveData<List<FeedItem>>()
    val pagedFeeds: Flow<PagingData<Any>>
    val localeFlow: Flow<Boolean>

    /** The source the list pages through now; a new group selection invalidates it. */
    private var pagingSource: PagingSource<*, *>? = null

    init {
        currentSchool = getCurrentSchoolUseCase.currentSchool()
        currentSection = getCurrentSectionUseCase.currentSection()
        // Paged feed items, cached in the view model's scope
        pagedFeeds = Pager(PagingConfig(pageSize = 20, prefetchDistance = 0, initialLoadSize = 20, maxSize = 50)) {
            LiveFeedPagingSource(liveFeedApi, getCurrentSectionUseCase, mutableSelectedFeed.value?.liveFeedId).also { pagingSource = it } as PagingSource<Any, Any>
        }.flow.cachedIn(this.viewModelScope)
        // Building the collector here reads no locale; the check runs only inside collect.
        localeFlow = flow(LocaleChangeCollector(getCurrentLocale, getDefaultLocaleUseCase)::collect)
    }

    /*
     * The feed groups and the selected one under the names the toolbar's filter menu reads: the
     * same holders as feedItems and mutableSelectedFeed.
     */
    val categories: MutableLiveData<List<FeedItem>> get() = feedItems
    /** The same holder under the name the section header collector posts a section's groups to. */
    val mutableFeedItems: MutableLiveData<List<FeedItem>> get() = feedItems
    val selectedCategory: MutableLiveData<FeedItem?> get() = mutableSelectedFeed

    /** The selected feed group's name for the toolbar's subtitle; null while every group shows. */
    val selectedGroup: Flow<String?> = mutableSelectedFeed.asFlow().map { it?.name }

    /** The directions sent through navigate(), each followed once by the activity's navigation. */
    val navigationEvents: Flow<NavDirections> =
        eventChannel.mapNotNull { (it.take() as? NavToDirections)?.directions }

    fun selectFeedById(feedId: Long?) {
        val liveFeedId = feedId
        // Selects the first item whose liveFeedId equals feedId. It sets null when feedItems holds
        // no list or nothing matches, so an earlier selection is cleared.
        mutableSelectedFeed.value = feedItems.value?.firstOrNull { it.liveFeedId == liveFeedId }
        // The paged list follows the new selection.
        pagingSource?.invalidate()
    }

    private val loading = MutableStateFlow(false)
    private val pagedLoading = MutableStateFlow(false)

    /** The toolbar's title (the current section's name) and whether posts are loading. */
    val state: StateFlow<LiveFeedScreenState> =
        combine(currentSection, loading, pagedLoading) { section, isLoading, isPaging ->
            LiveFeedScreenState(section.name, isLoading || isPaging)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LiveFeedScreenState())

    /** The list's adapter reports whether its paged data is being loaded. */
    fun onPagedLoading(isLoading: Boolean) {
        pagedLoading.value = isLoading
    }

    /**
     * The posts the list shows: every page of the current section's posts, of the selected group
     * only while one is selected. A new section or selection loads them again; a later page that
     * fails ends the list there. Only a live-feed section is asked for: the More page's pick is
     * written to the store while this screen opens, which first reads the section stored before it.
     * Nothing is emitted while the first list loads, nor when its first page fails (the screen keeps
     * what it shows), so an empty list is one that has loaded with no posts.
     */
    val adapterItems: Flow<List<LiveFeedItem>> =
        combine(currentSection.filter { it.type == FilterType.LIVE_FEED }, mutableSelectedFeed.asFlow().onStart { emit(mutableSelectedFeed.value) }) { section, group ->
            section.id to group?.liveFeedId
        }
            .distinctUntilChanged()
            .mapLatest { (sectionId, feedId) -> loadPosts(sectionId, feedId) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
            .filterNotNull()

    private suspend fun loadPosts(sectionId: Long, feedId: Long?): List<LiveFeedItem>? {
        loading.value = true
        try {
            val posts = ArrayList<LiveFeedItem>()
            var page = 1
            while (true) {
                val result = loadLiveFeedPage(liveFeedApi, sectionId, feedId, page, LIVE_FEED_PAGE_SIZE)
                    ?: return posts.takeIf { page > 1 }
                posts.addAll(result.items)
                if (page >= result.totalPages || result.items.isEmpty()) break
                page++
            }
            return posts
        } finally {
            loading.value = false
        }
    }

    private val events = MutableSharedFlow<Any?>()

    /** The one-off requests of the toolbar's menu (LiveFeedEvent), for the activity to carry out. */
    val eventSender: Flow<Any?> = events

    /** The groups menu item: choose the group whose posts show. */
    fun onGroupsClicked() {
        viewModelScope.launch { events.emit(LiveFeedEvent.ShowGroups(feedItems.value.orEmpty(), mutableSelectedFeed.value)) }
    }

    /**
     * The parent report item the fragment's menu names. The first commit holds no handler for it, so the
     * toolbar shows no such item and this does nothing.
     */
    fun onParentReportClicked() {
    }
}
