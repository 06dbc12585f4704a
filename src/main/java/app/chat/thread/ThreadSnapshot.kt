// The state of an open thread: its parent message (null while it loads).
package app.chat.thread

import io.getstream.chat.android.models.Message

class ThreadSnapshot(@JvmField val parentMessage: Message?)
