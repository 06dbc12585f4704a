/*
 * Rebuilds navigation arguments from a Bundle: fromBundle accepts only a present, non-null
 * threadId string and throws IllegalArgumentException otherwise.
 */
package app.messages.threads

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MessagesThreadAttachmentsFragmentArgs(
  public val threadId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MessagesThreadAttachmentsFragmentArgs {
      bundle.setClassLoader(MessagesThreadAttachmentsFragmentArgs::class.java.getClassLoader())
      val __threadId : String?
      if (bundle.containsKey("threadId")) {
        __threadId = bundle.getString("threadId")
        // A key that is present but maps to null is rejected separately from a missing key, and
        // each case has its own message.
        if (__threadId == null) {
          throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
      }
      return MessagesThreadAttachmentsFragmentArgs(threadId = __threadId)
    }
  }
}
