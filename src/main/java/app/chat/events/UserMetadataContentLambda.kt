/*
 * Acts as one of two callbacks for the user metadata screen, chosen by which constructor built it.
 * One body turns a class id string into a deep link navigation action and passes it to onNavigate.
 * The other passes the state's section count and a ChatComposeRenderer wrapped in b_2 to k_2.s.
 */
package app.chat.events

import I.k_2
import app.actions.ChatComposeRenderer
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs
import m0.b_2

class UserMetadataContentLambda : (Any?) -> Unit {
    // Selects the body run by invoke: 0 fills the lazy column, otherwise a class id is opened.
    private val switching_field: Int

    private val onNavigate: (Any?) -> Unit

    private val state: UserMetadataState2

    constructor(
        onNavigate: (Any?) -> Unit,
        state: UserMetadataState2
    ) {
        // The two constructors differ only in parameter order, so passing onNavigate first selects
        // the deep link body and swapping the arguments changes behavior.
        this.switching_field = 1
        this.onNavigate = onNavigate
        this.state = state
    }

    constructor(
        state: UserMetadataState2,
        onNavigate: (Any?) -> Unit
    ) {
        this.switching_field = 0
        this.state = state
        this.onNavigate = onNavigate
    }

    override operator fun invoke(p1: Any?) {
        when (switching_field) {
            0 -> {
                // p1 must be a k_2 here and a String in the other branch, or the cast throws
                // ClassCastException.
                val scope = p1 as k_2
                // A null sections list gives a count of 0.
                val size = state.sections?.size ?: 0
                val content = ChatComposeRenderer(10, state, onNavigate)
                k_2.s(
                    scope,
                    size,
                    b_2(content, true, -51407836),
                )
            }

            else -> {
                val classId = p1 as String
                // userId is passed as null when the state has no branelorUser.
                val navArgs = UserMetadataDeepLinkNavArgs(classId, state.branelorUser?.userId)
                onNavigate(UserMetadataDeepLinkAction(navArgs))
            }
        }
    }
}
