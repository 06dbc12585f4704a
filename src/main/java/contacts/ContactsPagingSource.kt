/*
 * Loads contacts page by page for the Paging library. Each load asks the members use case for one
 * numbered page, turns every returned item into a section item through the mapper, and reports the
 * neighbouring page keys. Keys are 1-based page numbers. A failed response becomes a load error. A
 * refresh restarts near the page closest to the scroll anchor.
 */
package contacts

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import app.misc.AppHelper
import chat.model.ContactsList
import models.FilterRole
import results.ChannelResultFailure
import app.chat2.LoadChatMembersUseCase
import app.account.UiHelpers

class ContactsPagingSource(
    private val selectedItemsIds: List<String>,
    private val mapper: AppHelper,
    private val contactsUseCase: LoadChatMembersUseCase,
    private val filterRole: FilterRole?,
    private val searchText: String?,
    private val sortOrder: String?,
    private val pageSize: Int?,
) : PagingSource<Int, ContactsSectionItemUI>() {

    override fun getRefreshKey(state: PagingState<Int, ContactsSectionItemUI>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)
        // Derives the anchor page's own key from a neighbour: a prevKey of 2 gives 3, and failing
        // that a nextKey of 4 gives 3. It is null when the page has neither key.
        return closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.let { it - 1 }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactsSectionItemUI> {
        val currentPage = params.key ?: 1
        val rawPageSize = params.loadSize
        // A pageSize that UiHelpers.isPositive accepts overrides the size Paging requests;
        // otherwise params.loadSize is used.
        val pageSizeToUse = if (UiHelpers.isPositive(pageSize)) pageSize ?: rawPageSize else rawPageSize

        val response = contactsUseCase.loadMembers(
            currentPage,
            pageSizeToUse,
            selectedItemsIds,
            filterRole,
            searchText,
            sortOrder
        )

        if (response is ChannelResultFailure) {
            return LoadResult.Error(Exception())
        }

        // Any response that is not a failure is cast to ContactsList, so any other payload type
        // throws ClassCastException here.
        val contactsList = response.data.value as ContactsList

        val data = ArrayList<ContactsSectionItemUI>().also { result ->
            contactsList.list.map {
                result.add(ContactsSectionItemUI(contactsItemUI = mapper.toContactItemUI(it)))
            }
        }

        // With totalPages 3, page 3 gets no next key and page 1 gets no previous key, which bounds
        // the list at both ends.
        return LoadResult.Page(
            prevKey = if (currentPage == 1) null else currentPage - 1,
            nextKey = if (currentPage < contactsList.totalPages) currentPage + 1 else null,
            data = data
        )
    }
}
