/*
 * Typed navigation arguments for the message thread screen: a required channel id and creation
 * flag, plus an optional message id, parent message id and member role.
 */
package app.chat.composer

import android.os.Bundle
import androidx.navigation.NavArgs
import app.chat4.fromBundleArguments

data class MessageThreadFragmentArgs constructor(
    val channelId: String,
    val fromThreadCreation: Boolean,
    val messageId: String?,
    val parentMessageId: String?,
    val memberRole: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageThreadFragmentArgs {
            // Parsing is delegated to fromBundleArguments, and @JvmStatic exposes fromBundle as a
            // static method for Java callers.
            return fromBundleArguments(bundle)
        }
    }
}
