/*
 * A navigation action carrying a ThreadUI and an optional uiSource. Each read of arguments builds
 * a new Bundle, with the thread under "thread" as Parcelable or Serializable and uiSource under
 * "ui_source".
 */
package app.chat.thread

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.chat.ui.models.ThreadUI
import java.io.Serializable

data class ActionMessagesFragmentToMessagesThreadFragment(
    val thread: ThreadUI,
    val uiSource: String? = null
) : NavDirections {
    override val actionId: Int = 2131361895
    override val arguments: Bundle
        get() = Bundle().apply {
            // The type check runs on the class, so a ThreadUI implementing neither interface fails
            // only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                putParcelable("thread", this@ActionMessagesFragmentToMessagesThreadFragment.thread as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                putSerializable("thread", this@ActionMessagesFragmentToMessagesThreadFragment.thread as Serializable)
            } else {
                throw UnsupportedOperationException(ThreadUI::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("ui_source", uiSource)
        }
}
