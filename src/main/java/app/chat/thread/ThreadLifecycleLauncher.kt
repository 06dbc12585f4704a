/*
 * Runs the adapter load-state collection each time the fragment reaches STARTED and cancels it
 * when the lifecycle drops below STARTED; launch stays suspended until the lifecycle is destroyed.
 */
package app.chat.thread

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.chat.ui.ThreadBinding
import com.branelor.chat.ui.MessagesThreadFragment

class ThreadLifecycleLauncher(private val fragment: MessagesThreadFragment, private val binding: ThreadBinding) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AdapterFlowCollector(fragment, binding).collect()
        }
    }
}
