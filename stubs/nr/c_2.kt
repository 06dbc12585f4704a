// The chat SDK's channel message state (shrunk to nr.c_2): the messages of a channel by id. [f] is what
// screens observe; [b] is where the channel writes, null once the channel's state is dropped.
package nr

import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class c_2 {
    private val messages = MutableStateFlow<Map<String, Message>>(emptyMap())

    @JvmField var b: MutableStateFlow<Map<String, Message>>? = messages
    @JvmField val f: StateFlow<Map<String, Message>> = messages
}
