/*
 * The class thread's message list adapter, as MessageViewHolder2 and MessageStatusClickListener name
 * it: its viewModel is the thread's ChatThreadViewModel.
 */
package chat.list

typealias ChatAdapter2 = MessagesThreadAdapter
