/*
 * Reads the message thread screen's navigation arguments from a bundle. The channel id is
 * required; the creation flag defaults to false, and the message id, parent message id and member
 * role may be missing or null.
 */
package app.chat4

import android.os.Bundle
import app.chat.composer.MessageThreadFragmentArgs

fun fromBundleArguments(bundle: Bundle): MessageThreadFragmentArgs {
    bundle.setClassLoader(MessageThreadFragmentArgs::class.java.classLoader)
    if (!bundle.containsKey("channel_id")) {
        throw IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue")
    }
    val channelId = bundle.getString("channel_id")
        ?: throw IllegalArgumentException("Argument \"channel_id\" is marked as non-null but was passed a null value.")
    return MessageThreadFragmentArgs(
        channelId = channelId,
        fromThreadCreation = bundle.getBoolean("from_thread_creation", false),
        messageId = bundle.getString("message_id"),
        parentMessageId = bundle.getString("parent_message_id"),
        memberRole = bundle.getString("member_role"),
    )
}
