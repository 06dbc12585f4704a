package app.globalmessages.ui

import io.getstream.chat.android.models.User

/**
 * MentionClickWrapper over a block typed by the user it names (MessageListContent2's members header, kind 9): the
 * block gets what the wrapper hands on (a NavigateToUser).
 */
@Suppress("UNCHECKED_CAST")
fun MentionClickWrapper(kind: Int, block: (User) -> Unit): MentionClickWrapper =
    MentionClickWrapper(kind, block as (Any?) -> Any?)
