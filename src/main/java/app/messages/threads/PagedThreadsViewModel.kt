package app.messages.threads

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.mapNotNull
import nav.action.NavAction
import threadattachments.ThreadAttachmentsSourceFactory as LiveFeedDataSourceFactory
import app.flags.FeatureFlagManager as FlagManager
import app.ui4.NavigationViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import app.tasks.TaskRunner

public class PagedThreadsViewModel(
    datasourceFactory: LiveFeedDataSourceFactory,
    flagManager: FlagManager,
) : NavigationViewModel() {
    public val datasourceFactory: LiveFeedDataSourceFactory
    public val flagManager: FlagManager
    public val pagingFlow: Flow<PagingData<Any>>

    /**
     * The constructor values are stored before the paging source factory captures this.
     */
    init {
        this.datasourceFactory = datasourceFactory
        this.flagManager = flagManager
        val config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)
        val sourceFactory = TaskRunner(this, 2)
        // sourceFactory is called on every loader request instead of once here.
        val loader = Pager(config, null) { sourceFactory() as PagingSource<Any, Any> }
        val scope = viewModelScope
        // Keep loaded pages alive for the lifetime of this view model.
        pagingFlow = loader.flow.cachedIn(scope)
    }

    /** The thread's attachment source, under the name the attachments screen reads it by. */
    public val attachmentsSource: LiveFeedDataSourceFactory
        get() = datasourceFactory

    /** The navigation actions this view model sends (navigate, refresh), each handed out once. */
    public val uiState: Flow<NavAction> = eventChannel.mapNotNull { it.take() as? NavAction }
}
