/*
 * What the add-members screen reports to AddMembersFragment: the chat user ids picked to join the
 * thread, or a tap on the back arrow.
 */
package threadinfo

sealed interface AddMembersAction {

    data class AddMembers(val addedMembers: List<String>) : AddMembersAction

    data object BackPressed : AddMembersAction
}
