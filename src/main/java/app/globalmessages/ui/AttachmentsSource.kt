/*
 * Produces paged attachment streams for one channel and user. A Pager in variant 0 or 1 gets a new
 * AttachmentsSource with variant 2 or 3 as its factory. That factory builds a ClassworkLoader from
 * the view model's media or file dependencies. The pager calls the factory each time it needs a
 * fresh source, so variants 2 and 3 create a new loader on every call.
 */
package app.globalmessages.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.classwork.loader.ClassworkLoader
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Variants 0 and 1 build the cached media and file attachment flows;
 * variants 2 and 3 create the paging sources behind them.
 */
class AttachmentsSource(
    val viewModel: MediaViewModel,
    val channel: Channel,
    val user: User?,
    val variant: Int,
) : () -> Any {

    /**
     * Because the factory cast is unchecked, a wrong return type from variant 2 or 3 fails only
     * when the pager invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (variant) {
            0 -> {
                // Pages load 10 items after a first load of 1, and the next page is requested once
                // one unseen item remains. cachedIn keeps loaded pages in viewModelScope so
                // collectors share them.
                val config = PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 1)
                val pagingSourceFactory = AttachmentsSource(viewModel, channel, user, 2)
                Pager(
                    config = config,
                    pagingSourceFactory = pagingSourceFactory as () -> PagingSource<Int, BranelorAttachment>
                ).flow.cachedIn(viewModel.viewModelScope)
            }
            1 -> {
                val config = PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 1)
                val pagingSourceFactory = AttachmentsSource(viewModel, channel, user, 3)
                Pager(
                    config = config,
                    pagingSourceFactory = pagingSourceFactory as () -> PagingSource<Int, BranelorAttachment>
                ).flow.cachedIn(viewModel.viewModelScope)
            }
            2 -> {
                val deps = viewModel.mediaAttachmentsDeps
                // Only the media loader passes the extra byte 0.
                ClassworkLoader(deps.mapper, deps.getMediaAttachmentsUseCase, channel.cid, user, 0.toByte())
            }
            else -> {
                // Every variant other than 0, 1 and 2 reaches here and builds the file loader.
                val deps = viewModel.fileAttachmentsDeps
                ClassworkLoader(deps.mapper, deps.getFileAttachmentsUseCase, channel.cid, user)
            }
        }
}
