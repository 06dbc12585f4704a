/*
 * A message row of a thread as its click listener reads it (SwitchingClickListener action 12): b() is its adapter
 * position, [holder] the thread adapter (its view model runs hideDetails), and a tap on a sent message shows its
 * details (progress, body for broadcasts, the primary view) until hideDetails hides them again.
 */
package chat.list

import android.view.View
import android.view.ViewGroup

interface MessagesThreadItemHolder {
    val binding: Views

    val holder: MessagesThreadAdapter

    fun b(): Int

    suspend fun hideDetails()

    interface Views {
        val rootLayout: ViewGroup
        val progressView: View
        val bodyView: View
        val primaryView: View
    }
}
