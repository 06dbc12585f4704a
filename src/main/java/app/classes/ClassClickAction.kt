// A tap on a class's row of a user profile (app.actions.ChatComposeRenderer kind 10): onClassClick gets the deep link
// to the class's room, for the profile's user (none loaded: no user id).
package app.classes

import app.chat.events.UserMetadataDeepLinkAction
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs

class ClassClickAction(private val onClassClick: Function1<*, *>, private val state: ClassListState) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(classId: Any?) {
        (onClassClick as (Any?) -> Any?).invoke(UserMetadataDeepLinkAction(UserMetadataDeepLinkNavArgs(classId as String, state.branelorUser?.userId)))
    }
}
