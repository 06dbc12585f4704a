/*
 * Pairs a channel id with optional contacts and members as a ThreadTypeFilter variant for adding
 * members.
 */
package app.messages.threadinfo

import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Member

data class AddMembers(
    val channelId: String,
    val contacts: Array<ContactsSectionItemUI>?,
    val members:  List<Member>?,
) : ThreadTypeFilter
