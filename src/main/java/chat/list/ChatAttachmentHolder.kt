// A chat attachment row (AttachmentViewHolder) as its click listener holds it (SwitchingClickListener action 13).
package chat.list

typealias ChatAttachmentHolder = AttachmentViewHolder
