/*
 * A message row of a thread as its click listener names it (SwitchingClickListener action 12): the first
 * commit's MessageViewHolder, whose card's tap shows the row's details until HideTimestampCoroutine hides them.
 */
package chat.list

typealias MessagesThreadItemHolder = MessageViewHolder
