/*
 * Keeps the mutable contacts query settings and the current ContactsPagingSource. updateFilterRole
 * clears search, sort and page to null, stores the new role, and then invalidates any attached
 * source so that Paging loads again with the new settings.
 */
package contacts

import app.misc.AppHelper
import models.FilterRole
import app.chat2.LoadChatMembersUseCase

class ContactsStateHolder(
    val mapper: AppHelper,
    val contactsUseCase: LoadChatMembersUseCase,
) {
    var pagingSource: ContactsPagingSource? = null
    var filterRole: FilterRole? = null
    var searchText: String? = ""
    var sortOrder: String? = ""
    var pageNumber: Int? = 0

    fun updateFilterRole(filterRole: FilterRole) {
        searchText = null
        sortOrder = null
        pageNumber = null
        this.filterRole = filterRole
        pagingSource?.invalidate()
    }
}
