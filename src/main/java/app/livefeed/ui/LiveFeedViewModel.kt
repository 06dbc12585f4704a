package app.livefeed.ui

import Du.l_2
import Du.s0_2
import R3.N_2
import R3.U0_2
import R3.V0_2
import R3.w0_2
import app.analytics.AnalyticsTracker
import app.ui4.NavigationViewModel
import app.chat.dispatch.CaseRunner
import app.chat4.LiveFeedDataSourceFactory
import app.coroutines2.FlowOperatorWrapper
import app.feeds.FeedItem
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.mappers.LiveFeedMapper
import app.schools.GetCurrentSchoolUseCase
import app.sections.CurrentSection
import app.sections.GetCurrentSectionUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class LiveFeedViewModel(
    val analytics: AnalyticsTracker,
    val liveFeedDataSourceFactory: LiveFeedDataSourceFactory,
    val mapper: LiveFeedMapper,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    val getCurrentSectionUseCase: GetCurrentSectionUseCase
) : NavigationViewModel() {

    val currentSchool: FlowOperatorWrapper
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
    val pagedFeeds: s0_2<*>
    val localeFlow: l_2<Boolean>

    init {
        currentSchool = getCurrentSchoolUseCase.currentSchool()
        currentSection = getCurrentSectionUseCase.currentSection()
        // Paged feed items, cached in the view model's scope
        pagedFeeds =
            N_2.d(
                w0_2(U0_2(CaseRunner(this, 4), null), V0_2(20, 0, 20, 50), null).e, this.viewModelScope
            )
        // Building the collector here reads no locale; the check runs only inside collect.
        localeFlow = l_2(LocaleChangeCollector(getCurrentLocale, getDefaultLocaleUseCase)::collect)
    }

    fun selectFeedById(feedId: Long?) {
        val liveFeedId = feedId
        // Selects the first item whose liveFeedId equals feedId. It sets null when feedItems holds
        // no list or nothing matches, so an earlier selection is cleared.
        mutableSelectedFeed.k(feedItems.d()?.firstOrNull{it.liveFeedId == liveFeedId})
    }
}
