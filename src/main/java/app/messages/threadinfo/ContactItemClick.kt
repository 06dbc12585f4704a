/*
 * Marks a member picked from the contact list as a thread filter.
 */
package app.messages.threadinfo

import io.getstream.chat.android.models.Member

data class ContactItemClick(val member: Member) : ThreadTypeFilter
