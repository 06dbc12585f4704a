/*
 * What the add-members screen reports to AddMembersFragment: the contacts picked to join the thread
 * (as thread info takes them, its contacts_to_add argument), or a tap on the back arrow.
 */
package threadinfo

import com.branelor.global.messages.ui.models.ContactsSectionItemUI

sealed interface AddMembersAction {

    data class AddMembers(val addedMembers: List<ContactsSectionItemUI>) : AddMembersAction

    data object BackPressed : AddMembersAction
}
