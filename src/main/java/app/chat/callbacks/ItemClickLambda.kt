// A participant tapped in a group of the participant picker (ThreadItemContent's remembered callback): [onToggle]
// gets the group, the ward it is listed for and the participant, in that order.
package app.chat.callbacks

import app.chat.models.MessageGroup
import app.chat3.Ward2

class ItemClickLambda(
    private val onToggle: Function3<*, *, *, *>,
    private val group: MessageGroup,
    private val ward: Ward2,
) : (Any?) -> Unit {
    override fun invoke(participant: Any?) {
        @Suppress("UNCHECKED_CAST")
        (onToggle as Function3<Any?, Any?, Any?, Any?>).invoke(group, ward, participant)
    }
}
