/*
 * The chat SDK's ChatClient under its shrunk name (forms.j_2), as the channel-list handler factory reads it:
 * j_2.o() the client's instance, u its client state; it hands on to the stand-in ChatClient.
 */
package forms

class j_2(private val client: io.getstream.chat.android.client.ChatClient) {
    val u: io.getstream.chat.android.client.ClientState get() = client.clientState

    companion object {
        @JvmStatic
        fun o(): j_2 = j_2(io.getstream.chat.android.client.ChatClient.instance())
    }
}
