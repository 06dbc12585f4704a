/*
 * The organization feed's state (home.MenuCallback), in the order its decompiled copies
 * (FeedCollectWork) give: the school the feed shows, its posts as cards, when the list last
 * finished loading (null before that), whether the translation attribution shows, the one-shot
 * events (open a post, open a gallery), whether the last load failed, and whether a load runs.
 */
package home

import androidx.paging.PagingData
import app.news.NewsCard
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed
import kotlinx.coroutines.flow.Flow

data class OrganizationFeedState(
    @JvmField val organizationId: Long = 0L,
    val items: Flow<PagingData<NewsCard>>? = null,
    val updatedAt: Long? = null,
    val showIcon: Boolean = false,
    val openNewsEvent: StateEventWithContent<Long> = consumed(),
    val galleryEvent: StateEventWithContent<Pair<List<String>, Int>> = consumed(),
    val isError: Boolean = false,
    val isRefreshing: Boolean = false,
) {
    companion object {
        /**
         * The copy the decompiled Java calls: each set bit of [mask] keeps that field of [state]
         * (bit 0 the first field), each clear bit takes the value given.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWithMask(
            state: OrganizationFeedState,
            organizationId: Long,
            items: Flow<PagingData<NewsCard>>?,
            updatedAt: Long?,
            showIcon: Boolean,
            openNewsEvent: StateEventWithContent<Long>?,
            galleryEvent: StateEventWithContent<Pair<List<String>, Int>>?,
            isError: Boolean,
            isRefreshing: Boolean,
            mask: Int,
        ): OrganizationFeedState = OrganizationFeedState(
            if (mask and 1 != 0) state.organizationId else organizationId,
            if (mask and 2 != 0) state.items else items,
            if (mask and 4 != 0) state.updatedAt else updatedAt,
            if (mask and 8 != 0) state.showIcon else showIcon,
            if (mask and 16 != 0) state.openNewsEvent else openNewsEvent!!,
            if (mask and 32 != 0) state.galleryEvent else galleryEvent!!,
            if (mask and 64 != 0) state.isError else isError,
            if (mask and 128 != 0) state.isRefreshing else isRefreshing,
        )
    }
}
