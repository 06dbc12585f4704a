/*
 * Bundles a message and its optional thread as the arguments of one navigation action, for a
 * NavController to open the message details screen. The arguments getter picks Parcelable or
 * Serializable storage for each value. equals and hashCode compare the two values, so two
 * directions with equal contents are equal.
 */
package app.chat.thread

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ThreadUI
import java.io.Serializable

class MessageDetailsNavArgs(
    val item: MessageUI,
    val thread: ThreadUI?
) : NavDirections {
    override val actionId: Int = R.id.actionMessageThreadFragmentToMessageDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the instance, so every call takes the same
            // branch. An item class that is neither Parcelable nor Serializable makes the getter
            // throw.
            if (Parcelable::class.java.isAssignableFrom(MessageUI::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MessageUI::class.java)) {
                    throw UnsupportedOperationException("${MessageUI::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("item", this.item as java.io.Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                // A null thread is still stored under "thread". If ThreadUI is neither kind, the
                // key is left out.
                result.putParcelable("thread", this.thread as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                result.putSerializable("thread", this.thread as java.io.Serializable?)
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MessageDetailsNavArgs

        if (item != other.item) return false
        if (thread != other.thread) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // Example: item hash 5 and a null thread give 5 * 31 + 0 = 155.
        result = 31 * result + (thread?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionMessageThreadFragmentToMessageDetailsFragment(item=$item, thread=$thread)"
    }
}
