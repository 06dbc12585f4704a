// The message thread bar's arguments as ComposeLambda kind 13 reads them (T4.e_2.u(bundle)): [a] the thread's channel
// id, [b] whether it is a thread of replies, [c] the message to jump to, [d] the parent message, [e] no extra text (the
// destination's bundle has only channel_id, parent_message_id and message_id).
package app.actions

import android.os.Bundle

class ThreadBarArgs(bundle: Bundle) {
    @JvmField val a: String = bundle.getString("channel_id") ?: ""
    @JvmField val b: Boolean? = bundle.getString("parent_message_id") != null
    @JvmField val c: String? = bundle.getString("message_id")
    @JvmField val d: String? = bundle.getString("parent_message_id")
    @JvmField val e: String = ""
}
