// A one-to-one thread's row (ChatViewHolder) as its click listener holds it (SwitchingClickListener action 15).
package chat.list

typealias ChatUiItemLongClickHolder = ChatViewHolder
