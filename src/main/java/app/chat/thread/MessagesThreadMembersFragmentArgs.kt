/*
 * Navigation arguments for the thread members screen, built from a Bundle that must hold a
 * non-null threadId string.
 */
package app.chat.thread

import android.os.Bundle
import util.CommonUtils
import androidx.navigation.NavArgs

data class MessagesThreadMembersFragmentArgs(val threadId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessagesThreadMembersFragmentArgs {
            val key = "threadId"
            val cls = MessagesThreadMembersFragmentArgs::class.java
            val argName = "bundle"
            // threadId has no default value, so a key that CommonUtils.hasBundleKey reports as
            // missing is an error.
            if (!CommonUtils.hasBundleKey(bundle, argName, cls, key)) {
                throw IllegalArgumentException(
                    "Required argument \"$key\" is missing and does not have an android:defaultValue"
                )
            }

            // A key that is present but holds null, or a value that is not a String, also throws.
            val threadId = bundle.getString(key)
                ?: throw IllegalArgumentException(
                    "Argument \"$key\" is marked as non-null but was passed a null value."
                )

            return MessagesThreadMembersFragmentArgs(threadId)
        }
    }
}
