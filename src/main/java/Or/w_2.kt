// The chat SDK's selected message state (its options shown) under its shrunk name (Or.w_2): B the selected message.
package Or

import io.getstream.chat.android.models.Message

class w_2(@JvmField val message: Message) {
    fun B(): Message = message
}
