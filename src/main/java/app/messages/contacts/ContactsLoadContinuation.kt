/*
 * Builds the contact picker's starting state from the signed-in chat user and any navigation
 * arguments, then writes it to the view model in a single updateState call. Staff get a
 * student-filtered pager and everyone else gets an unfiltered one. Contacts passed in the
 * arguments become section items, and those items decide the list, the preselected contacts, the
 * chat target and whether a group thread is being started. When no contacts are passed, most
 * fields fall back to the view model's current state.
 */
package app.messages.contacts

import app.util.onTrue
import com.branelor.global.messages.provider.domain.models.ChatUser
import com.branelor.global.messages.provider.domain.models.ChatUserRole
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import app.account.UiHelpers
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class ContactsLoadContinuation(private val viewModel: MessageThreadViewModel) {
   suspend fun run(scope: CoroutineScope) {
      // The loading flag takes the feature flag's result directly.
      viewModel.isLoading.value = viewModel.featureFlag.isEnabled()
      val chatUser = viewModel.getChatUserUseCase.readFirst()
      val isStaff = chatUser is ChatUser.Staff
      // Staff only see students, while other users get an unfiltered contact list; the data source
      // role is set just before the matching pager is created.
      val contacts = if (isStaff) {
         viewModel.contactsDataSource.setRole(ChatUserRole.Student)
         Students(viewModel.createPagerFromState())
      } else {
         viewModel.contactsDataSource.setRole(ChatUserRole.NoFilter)
         NoFilterState(viewModel.createPagerFromState())
      }

      val navArgs = viewModel.userMetadataNavArgs
      // Contacts handed over through the navigation arguments, if any.
      val chatUsers = navArgs?.chatUsers?.map { user ->
         val contact = ContactItemUI(
            user.userId,
            user.fullName ?: "",
            user.role?.name ?: "",
            user.avatarUrl ?: "",
            user.userId,
            user.clientIds ?: emptyList(),
            0,
            emptyList()
         )
         // Missing name, role, avatar or client ids become empty strings or lists, so a contact is
         // still built from sparse arguments.
         ContactsSectionItemUI(contact = contact)
      } ?: emptyList()

      val currentState = viewModel._state.value
      // Unless multi-select is flagged, the list is exactly the passed contacts, even when that is
      // empty; in multi-select the existing list is kept.
      val userList = if (!onTrue(navArgs?.isMultiSelect)) chatUsers else viewModel._state.value.list
      // Staff whose student count passes UiHelpers.isPositive may multi-select only when no
      // contacts were passed; a multi-select argument enables it for anyone.
      val canSelectMultiple =
         (isStaff && UiHelpers.isPositive((chatUser as ChatUser.Staff).studentCount) && chatUsers.isEmpty()) ||
            onTrue(navArgs?.isMultiSelect)
      val locale = Locale.forLanguageTag(chatUser.languageTag)
      // The chat target is taken from the arguments only when they also carried contacts;
      // otherwise the current target is kept.
      val chatTarget = if (navArgs != null && chatUsers.isNotEmpty()) {
         ChatTarget(navArgs.cid, navArgs.isNewThread)
      } else {
         viewModel._state.value.createChatClick
      }
      val titleRes = viewModel.resolveTitleRes()
      val isFeatureEnabled = viewModel.featureFlag.isEnabled()

      val latestNavArgs = viewModel.userMetadataNavArgs
      // Several recipients on a new thread make a group, unless they were picked in multi-select mode.
      val isNewGroupThread = chatUsers.size > 1 &&
         onTrue(latestNavArgs?.isNewThread) &&
         !onTrue(latestNavArgs?.isMultiSelect)
      val isMultiSelect = onTrue(latestNavArgs?.isMultiSelect)
      // In multi-select or add-members flows, the passed contacts become the selection,
      // deduplicated by user id, so a user passed twice is selected once; otherwise the current
      // selection stays.
      val selectedList = if (UiHelpers.isPositive(chatUsers.size) && onTrue(latestNavArgs?.isMultiSelect)) {
         chatUsers.distinctBy { it.contact?.userId }
      } else if (UiHelpers.isPositive(chatUsers.size) && onTrue(latestNavArgs?.isFromAddingMembers)) {
         chatUsers.distinctBy { it.contact?.userId }
      } else {
         viewModel._state.value.selectedList
      }
      val isExtraFeatureEnabled = viewModel.extraFeatureFlag.isEnabled()

      // Fields not set here keep their values from the snapshot read before the arguments were
      // processed.
      viewModel.updateState(
         currentState.copy(
            isMultiSelect = isMultiSelect,
            isStaff = isStaff,
            locale = locale,
            contacts = contacts,
            list = userList,
            selectedList = selectedList,
            createChatClick = chatTarget,
            isNewGroupThread = isNewGroupThread,
            canSelectMultiple = canSelectMultiple,
            titleRes = titleRes,
            isFeatureEnabled = isFeatureEnabled,
            isExtraFeatureEnabled = isExtraFeatureEnabled,
         )
      )
   }
}
