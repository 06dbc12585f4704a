/*
 * What the user metadata screen sends ChatUserMetadataViewModel (one handler each in its init), the family sections it
 * builds, and the resting values of its state's dialog slots.
 */
package app.chat.events

import chat.model.ChannelResult
import chat.model.ContactItem
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorUserUI

/** The viewed user was loaded: their family sections are built from them. */
data class UserLoaded(val user: BranelorUserUI)

/** Message was tapped for [users]: their thread is found or created and opened. */
data class MessageClicked(val users: List<ChannelResult>)

data object BackClicked

data object BackHandled

data object ThreadNavigationHandled

data object HiddenThreadNavigationHandled

data object NewThreadNavigationHandled

data object AddMembersNavigationHandled

data object OfficeHoursClicked

data object OfficeHoursNavigationHandled

data object ErrorHandled

data object MultiSelectToggled

data class TitleChanged(val title: String)

data object LoadingStarted

data object LoadingFinished

data class CidChanged(val cid: String)

data class FirstNameChanged(val firstName: String)

data class RoleChanged(val role: UserRole)

/** A titled section of the viewed user's family (their guardians or wards). */
data class UserSection(val title: String, val items: List<ContactItem>)

/** No continue-to-rooms dialog is shown. */
data object NoOfficeHours : ContinueToRoomsDialogEvent

/** No add-group modal is shown. */
data object NoNotificationSchedules : GroupModalEvent
