/*
 * The navigation arguments of the thread attachments screen: the thread whose attachments it
 * lists (ActionThreadInfoFragmentToMessagesThreadAttachmentsFragment puts it under "threadId").
 */
package threadattachments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactsSyncParams(val threadId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("threadId", threadId) }

    companion object {
        /** A missing or null threadId throws IllegalArgumentException, as the screen cannot open without it. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactsSyncParams {
            bundle.classLoader = ContactsSyncParams::class.java.classLoader
            require(bundle.containsKey("threadId")) { "Required argument \"threadId\" is missing and does not have an android:defaultValue" }
            val threadId = requireNotNull(bundle.getString("threadId")) { "Argument \"threadId\" is marked as non-null but was passed a null value." }
            return ContactsSyncParams(threadId)
        }
    }
}
