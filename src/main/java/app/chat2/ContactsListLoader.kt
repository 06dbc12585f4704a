package app.chat2

import app.account.UiHelpers
import app.actions.AttachmentUiHelper
import app.repository.DualSourceRepository
import chat.model.ClassItem
import chat.model.ClassList
import result.ChatUserLoaded

class ContactsListLoader(val repository: DualSourceRepository) {
    /** The total of the last member page that was loaded, less the people it left out. */
    var totalItems: Int = 0
        private set

    /** Records [totalItems] as the member list's total. */
    operator fun invoke(totalItems: Int) {
        this.totalItems = totalItems
    }

    suspend fun loadFilteredContacts(page: Int, pageSize: Int): Any = when (val userList = repository.dataSource.fetchClasses(page, pageSize)) {
        is ChatUserLoaded -> {
            // Only contacts whose code passes isPositive are kept, and copy keeps the other fields
            // of data. Error results pass through unchanged.
            val classList = userList.data as ClassList
            val filteredClassItem = classList.list.filter { UiHelpers.isPositive((it as ClassItem).contacts) }
            val newClassListo = classList.copy(list = filteredClassItem)
            AttachmentUiHelper.toPainterSource(ChatUserLoaded(newClassListo))
        }
        else -> AttachmentUiHelper.toPainterSource(userList)
    }
}
