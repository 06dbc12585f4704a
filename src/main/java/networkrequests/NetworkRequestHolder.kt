// WorkManager 2.10's NetworkRequestCompat (2.9.1, the version served here, lacks it) as app/chat/util3/ChatUtilsKt.kt
// uses it: the network request a constraint asks for, and the tag its warnings are logged under.
package networkrequests

import android.net.NetworkRequest
import androidx.work.Logger

class NetworkRequestHolder(val networkRequest: NetworkRequest?) {
    companion object {
        @JvmField
        val tag: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
