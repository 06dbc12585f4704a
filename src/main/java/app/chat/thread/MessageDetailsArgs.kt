/*
 * Holds the navigation arguments for a message screen and rebuilds them from a Bundle through
 * fromBundle. item is required and must be non-null, thread is optional and defaults to null, and
 * the header flag defaults to false when its key is absent. equals and hashCode compare by the
 * three field values.
 */
package app.chat.thread

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ThreadUI
import java.io.Serializable

data class MessageDetailsArgs(
    val item: MessageUI,
    val thread: ThreadUI?,
    val showNotificationCenterHeader: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageDetailsArgs {
            val messageUI: MessageUI?
            val threadUI: ThreadUI?
            val showLoadingHeader: Boolean
            // The class loader has to be set before any get call, so that Parcelable values of app
            // classes can be unmarshalled from the bundle; without it, reading item or thread can
            // fail to find their classes.
            bundle.classLoader = MessageDetailsArgs::class.java.classLoader
            if (bundle.containsKey("item")) {
                // The type check runs only when the key is present. It rejects a MessageUI that is
                // neither Parcelable nor Serializable before anything is read from the bundle.
                if (!Parcelable::class.java.isAssignableFrom(MessageUI::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(MessageUI::class.java)) {
                        throw UnsupportedOperationException(
                            MessageUI::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
                // bundle.get reads the value whether it was stored as a Parcelable or a
                // Serializable. A present key holding null is rejected right after the read.
                messageUI = bundle.get("item") as MessageUI?
                if (messageUI == null) throw IllegalArgumentException(
                    "Argument \"item\" is marked as non-null but was passed a null value.",
                )
            } else {
                // A missing item is an error because this argument has no default value.
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            // Both a missing thread key and a key holding null give a null thread; neither case
            // throws.
            if (bundle.containsKey("thread")) {
                if (!Parcelable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                        throw UnsupportedOperationException(
                            ThreadUI::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
                threadUI = bundle.get("thread") as ThreadUI?
            } else {
                threadUI = null
            }
            // getBoolean is only called when the key exists, so an absent flag means false.
            showLoadingHeader =
                if (bundle.containsKey("showNotificationCenterHeader")) {
                    bundle.getBoolean("showNotificationCenterHeader")
                } else {
                    false
                }
            return MessageDetailsArgs(
                messageUI,
                threadUI,
                showLoadingHeader,
            )
        }
    }

    /**
     * It compares the same three fields that hashCode combines, so equal arguments always produce
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageDetailsArgs) return false
        if (item != other.item) return false
        if (thread != other.thread) return false
        if (showNotificationCenterHeader != other.showNotificationCenterHeader) return false
        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // Fields are folded in with the multiplier 31, and a null thread contributes 0; for
        // example, a null thread with the flag false gives 961 times item's hash plus false's
        // hash.
        result = 31 * result + (thread?.hashCode() ?: 0)
        result = 31 * result + showNotificationCenterHeader.hashCode()
        return result
    }

    override fun toString(): String =
        StringBuilder().apply {
            append("ReportMessageFragmentArgs(")
            append("item=")
            append(item)
            append(", thread=")
            append(thread)
            append(", showNotificationCenterHeader=")
            append(showNotificationCenterHeader)
            append(")")
        }.toString()
}
