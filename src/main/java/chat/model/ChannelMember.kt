/*
 * Gives Member a second name, ChannelMember; both denote one type.
 */
package chat.model

typealias ChannelMember = Member
