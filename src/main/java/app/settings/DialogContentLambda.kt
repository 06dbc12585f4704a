/*
 * DialogContentLambda draws one of six small composable pieces, chosen by an integer kind, from a
 * shared MutableState whose value is cast to the type that kind expects. Kind 0 draws a country
 * flag, 1 the dropdown arrow, 2 and 3 an organization logo from two different screen states, 4 a
 * dark or light mode icon, and any other kind a chat title followed by a TitleIndicator. The
 * caller must pair each kind with the matching state type; a mismatch throws ClassCastException
 * during composition. DropdownMenuContent uses kinds 0 and 1 for its text field icons.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.flow2.ChatUiSnapshot
import app.chat.flow2.NamedUserTag
import app.chat.flow2.SkipMarker
import app.chat.flow2.UserTag
import app.components.OrganizationLogo
import app.components.TitleIndicator
import home.FeedScreenState
import app.school.GlobalMessagesScreenState

/**
 * The state is untyped so one class can serve every kind; reading state.value during composition
 * makes each piece recompose when the state changes.
 */
class DialogContentLambda(
    private val kind: Int,
    private val state: MutableState<*>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Image(
                    painterResource((state.value as CountryInfo).countryFlag),
                    (state.value as CountryInfo).countryCode
                )
            }
            // A true value draws the arrow in its expanded orientation.
            1 -> {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    state.value as Boolean
                )
            }
            2 -> {
                OrganizationLogo(
                    (state.value as GlobalMessagesScreenState).organizationLogo,
                    Modifier.height(38.dp)
                )
            }
            3 -> {
                OrganizationLogo(
                    (state.value as FeedScreenState).organizationLogo,
                    Modifier.height(38.dp)
                )
            }
            4 -> {
                // True selects the dark mode icon and description; false selects the light one.
                if (state.value as Boolean) {
                    Icon(
                        painterResource(R.drawable.md_dark_selected),
                        stringResource(R.string.alt_dark_mode)
                    )
                } else {
                    Icon(
                        painterResource(R.drawable.md_light_selected),
                        stringResource(R.string.alt_light_mode_selected)
                    )
                }
            }
            else -> {
                val snapshot = state.value as ChatUiSnapshot
                val selection = snapshot.selection
                val roomTitle = stringResource(R.string.room)
                val messageTitle = stringResource(R.string.message)
                val rooms = snapshot.rooms
                // Flattens every list in the rooms map into one list, rebuilt only when the rooms
                // object changes. It reads state.value again, which within the same composition
                // holds the same snapshot.
                val roomList = remember(rooms) {
                    (state.value as ChatUiSnapshot).rooms.values.flatten().toList()
                }
                // Keyed on selection and roomList, so a change to either one recomputes
                // the title.
                val title = remember(selection, roomList) {
                    var title: String = roomTitle
                    // When the selection is SkipMarker, the title stays the room string resource.
                    if (selection != SkipMarker) {
                        // NamedUserTag is tested before UserTag, so a NamedUserTag selection
                        // always gets the message title.
                        if (selection is NamedUserTag) {
                            title = messageTitle
                        } else if (selection is UserTag) {
                            val roomId = selection.roomId
                            // An unknown roomId gives null here and falls back to the literal
                            // "Room", not the room string resource.
                            val room = roomList.firstOrNull { it.id == roomId }
                            val name = room?.name
                            // Long room names are cut to 15 characters
                            title = if (name == null) {
                                "Room"
                            } else if (name.length > 15) {
                                // For example, a 20-character name keeps its first 15 characters
                                // plus "...", 18 characters in all.
                                name.take(15) + "..."
                            } else {
                                name
                            }
                        } else {
                            // Any selection type other than the three handled ones fails
                            // composition here.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    title
                }
                Text(title)
                TitleIndicator()
            }
        }
    }
}
