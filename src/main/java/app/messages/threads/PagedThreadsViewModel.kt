package app.messages.threads

import androidx.lifecycle.viewModelScope
import app.chat4.LiveFeedDataSourceFactory
import flags.FlagManager
import app.ui4.NavigationViewModel
import paging.PageLoader
import paging.PageSettings
import paging.cachePagesIn
import sinks.ActionSink
import sources.PagingSourceLambda

public class PagedThreadsViewModel(
    datasourceFactory: LiveFeedDataSourceFactory,
    flagManager: FlagManager,
) : NavigationViewModel() {
    public val datasourceFactory: LiveFeedDataSourceFactory
    public val flagManager: FlagManager
    public val pagingFlow: ActionSink<*>

    /**
     * The constructor values are stored before the paging source factory captures this.
     */
    init {
        this.datasourceFactory = datasourceFactory
        this.flagManager = flagManager
        val config = PageSettings(20, 0, 20, 50)
        val sourceFactory = PagingSourceLambda(this, 2)
        // sourceFactory is called on every loader request instead of once here.
        val loader = PageLoader({ sourceFactory() }, config, null)
        val scope = viewModelScope
        // Keep loaded pages alive for the lifetime of this view model.
        pagingFlow = cachePagesIn(loader.flow, scope)
    }
}
