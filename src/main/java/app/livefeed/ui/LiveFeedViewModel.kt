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
import app.chat.dispatch.CaseRunner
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
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import nav.action.NavToDirections

class LiveFeedViewModel(
    val analytics: AnalyticsTracker,
    val liveFeedDataSourceFactory: LiveFeedDataSourceFactory,
    val mapper: LiveFeedMapper,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    val getCurrentSectionUseCase: GetCurrentSectionUseCase
) : NavigationViewModel() {

    val currentSchool: Flow<School>
    val currentSection: CurrentSection
    val mutableLiveFeeds = MutableLiveData<Any?>()
    /**
     * liveFeeds and selectedFeed are the same holder instances as their mutable fields, not
     * copies.
     */
    val liveFeeds: MutableLiveData<Any?> = mutableLiveFeeds
    val mutableSelectedFeed = MutableLiveData<FeedItem?>()
    val selectedFeed: MutableLiveData<FeedItem?> = mutableSelectedFeed
    val feedItems = MutableLiveData<List<FeedItem>>()
    val pagedFeeds: Flow<PagingData<Any>>
    val localeFlow: Flow<Boolean>

    init {
        currentSchool = getCurrentSchoolUseCase.currentSchool()
        currentSection = getCurrentSectionUseCase.currentSection()
        // Paged feed items, cached in the view model's scope
        pagedFeeds = Pager(PagingConfig(pageSize = 20, prefetchDistance = 0, initialLoadSize = 20, maxSize = 50)) {
            CaseRunner(this, 4)() as PagingSource<Any, Any>
        }.flow.cachedIn(this.viewModelScope)
        // Building the collector here reads no locale; the check runs only inside collect.
        localeFlow = flow(LocaleChangeCollector(getCurrentLocale, getDefaultLocaleUseCase)::collect)
    }

    /*
     * The feed groups and the selected one under the names the toolbar's filter menu reads: the
     * same holders as feedItems and mutableSelectedFeed.
     */
    val categories: MutableLiveData<List<FeedItem>> get() = feedItems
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
    }
}
