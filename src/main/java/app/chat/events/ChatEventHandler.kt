/*
 * Turns add-group events into new screen state. A click builds option sections for the clicked
 * user, and a selection resolves a channel. Each handler emits state only when it produced
 * something.
 */
package app.chat.events

import chat.model.UserRole

class ChatEventHandler(private val viewModel: ChatUserMetadataViewModel) {

    suspend fun handleAddGroupClick(
        event: OnAddGroupClick,
        emit: (UserMetadataState) -> Unit
    ) {
        val key = event.branelorUser.role
        // Only guardians and students get a modal, and every other role returns here without
        // emitting.
        if (key != UserRole.Guardian && key != UserRole.Student) return
        val sections: List<AddGroupOption> = when (key) {
            UserRole.Guardian -> viewModel.buildWardsSection(event.branelorUser)
            UserRole.Student  -> viewModel.buildGuardiansSection(event.branelorUser)
            else              -> emptyList()
        }
        // An empty section list leaves the state unchanged, so no empty modal is shown.
        if (sections.isNotEmpty()) {
            emit(viewModel.getState().copy(
                showAddGroupModal = ShowAddGroupModal(sections)
            ))
        }
    }

    suspend fun handleAddGroupOptionSelected(
        event: OnAddGroupOptionSelected,
        emit: (UserMetadataState) -> Unit
    ) {
        val navArgs = viewModel.findOrCreateChannel(event.addGroupOption.chatUsers)
        // A null result from findOrCreateChannel emits nothing, and the screen stays as it was.
        if (navArgs != null) {
            emit(viewModel.applyNavArgsToState(navArgs, viewModel.getState()))
        }
    }

}
