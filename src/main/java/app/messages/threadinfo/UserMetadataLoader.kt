/*
 * Fills the thread info state with data about the current chat user. It connects the chat user
 * first, then reads the chat user, the platform user and the navigation arguments. It copies
 * these, with two feature flags, into the current state.
 */
package app.messages.threadinfo

import chat.model.StaffMember
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import io.getstream.chat.android.models.User

data class UserMetadataLoader(private val viewModel: ContactsViewModel) {
    suspend fun load() = with(viewModel) {
        connectChatUserUseCase.handleRequest()
        val getChatUser = getChatUserUseCase.readFirst()
        val user = getStreamUserUseCase.getStreamUser().getSuccessValue<User>()
        // Without arguments, or with no chat users in them, the title falls back to
        // EmptyChannelTitle.
        val arguments = savedStateHandle.get<UserMetadataNavArgs>("user_metadata_nav_args")
        // The copy starts from the state as it is after the calls above, so fields not listed keep
        // their values.
        state.value.run {
            setState(
                    copy(
                       isUserStaffOrAdmin =  getChatUser is StaffMember,
                       chatUserResult = user,
                       userMetaDataEnabled = isUserMetaDataEnabledUseCase.isEnabled(),
                       channelTitle = if (arguments != null && arguments.chatUsers.isNotEmpty()) ChannelTitle(
                            arguments
                        ) else EmptyChannelTitle,
                        isOfficeHoursEnabled = isOfficeHoursEnabledUseCase.isEnabled(),
                    )
                )
            }
        }
    }
