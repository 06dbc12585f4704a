/*
 * The contacts the new-message screen pages through (MessageThreadViewModel.createPagerFromState): the platform's chat
 * audience of the client, for the role and keyword the screen's handlers set (ContactsLoadContinuation,
 * SearchKeywordHandler), a page token at a time. The handlers reset the paging fields and invalidate the paging source
 * for a new keyword; each load of the pager starts a fresh source with what is set then.
 */
package app.messages.contacts

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.misc.AppHelper
import app.repository.DualSourceRepository
import chat.model.ContactsFilterRole
import chat.model.ContactsList
import com.branelor.global.messages.provider.domain.models.ChatUserRole
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import result.ChatUserLoaded

class ContactsDataSource(
    private val repository: DualSourceRepository,
    // The client (the school) whose chat audience is listed.
    private val clientId: Int,
    private val screenState: () -> SearchContactsState,
) {
    /** The search text (null or empty: everyone of the role). */
    var keyword: String? = null

    /** The page token of the page after the one read last (null: none, or nothing read yet). */
    var cursor: Int? = null

    /** The page token of the page read last. */
    var pageKey: Int? = null

    /** The page read last. */
    var lastResult: ContactsList? = null

    /** The keyword under the name the search-bar handler resets it by. */
    var searchText: String?
        get() = keyword
        set(value) {
            keyword = value
        }

    /** The next page's token under the name the search-bar handler resets it by. */
    var sortOrder: Int?
        get() = cursor
        set(value) {
            cursor = value
        }

    /** The last page's token under the name the search-bar handler resets it by. */
    var pageNumber: Int?
        get() = pageKey
        set(value) {
            pageKey = value
        }

    /** The paging source now loading; the handlers invalidate it for a new keyword. */
    var pagingSource: PagingSource<Int, ContactsSectionItemUI>? = null

    private var selectedRole: ChatUserRole = ChatUserRole.NoFilter

    /** The role whose contacts are listed. */
    val role: ChatUserRole get() = selectedRole

    /** The screen's state, as its send handler (SendMessageLambda) reads it through the source. */
    val value: SearchContactsState get() = screenState()

    /** The role whose contacts are listed from the next load on. */
    fun setRole(role: ChatUserRole) {
        selectedRole = role
    }

    /** A fresh paging source over the audience, for the role and keyword set now. */
    fun newPagingSource(): PagingSource<Int, ContactsSectionItemUI> =
        AudiencePagingSource().also { pagingSource = it }

    private inner class AudiencePagingSource : PagingSource<Int, ContactsSectionItemUI>() {
        override fun getRefreshKey(state: PagingState<Int, ContactsSectionItemUI>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactsSectionItemUI> {
            val token = params.key ?: 1
            val filter = when (selectedRole) {
                ChatUserRole.Student -> ContactsFilterRole.Students
                ChatUserRole.Guardian -> ContactsFilterRole.Guardians
                ChatUserRole.Staff -> ContactsFilterRole.Staff
                ChatUserRole.NoFilter -> null
            }
            // The audience call takes the client, the page token, the page size (the server's), the role, the search
            // text, the course and the enrollments, in that order.
            val result = repository.dataSource.fetchContacts(clientId, token, null, filter, keyword?.trim()?.ifEmpty { null }, null, null)
            val page = (result as? ChatUserLoaded)?.data as? ContactsList
                ?: return LoadResult.Error(IllegalStateException("The contacts could not be read"))
            val next = page.nextPageToken.takeIf { it > token }
            pageKey = token
            cursor = next
            lastResult = page
            return LoadResult.Page(
                data = page.list.map { ContactsSectionItemUI(contact = AppHelper.toContactItemUI(it)) },
                prevKey = null,
                nextKey = next,
            )
        }
    }
}
