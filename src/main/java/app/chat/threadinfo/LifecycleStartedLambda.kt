/*
 * Collects attachments only while the fragment is at least STARTED, cancelling collection on stop
 * and restarting it on the next start.
 */
package app.chat.threadinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.chat.ui.threadinfo.ThreadInfoFragment

suspend fun LifecycleStartedLambda(fragment: ThreadInfoFragment) = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
    AttachmentsObserverLambda(fragment)
}
