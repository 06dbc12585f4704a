// A group thread's row (MemberAddedState) as its click listener holds it (SwitchingClickListener action 14).
package chat.list

typealias ChatUiItemClickHolder = MemberAddedState
