package app.chat2

import app.account.UiHelpers
import app.actions.AttachmentUiHelper
import app.repository.DualSourceRepository
import chat.results.ChatResults

class ContactsListLoader(val repository: DualSourceRepository) {
    suspend fun loadFilteredContacts(page: Int, pageSize: Int): Any = when (val userList = repository.dataSource.getContacts(page, pageSize)) {
        is ChatResults.ChatUserError -> AttachmentUiHelper.toPainterSource(userList)
        is ChatResults.ChatUserLoaded -> {
            // Only contacts whose code passes isPositive are kept, and copy keeps the other fields
            // of data. Error results pass through unchanged.
            val filteredClassItem = userList.data.list.filter { UiHelpers.isPositive(it.code) }
            val newClassListo = userList.data.copy(list = filteredClassItem)
            AttachmentUiHelper.toPainterSource(ChatResults.ChatUserLoaded(newClassListo))
        }
    }
}
