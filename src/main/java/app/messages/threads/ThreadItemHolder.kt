/*
 * An audio attachment row as its click listener reads it (SwitchingClickListener action 17): c() is its adapter
 * position; a tap reveals the options view and the timestamp for three seconds.
 */
package app.messages.threads

import android.view.View
import android.view.ViewGroup

interface ThreadItemHolder {
    val binding: Views

    fun c(): Int

    interface Views {
        val rootLayout: ViewGroup
        val optionsView: View
        val timestampView: View
    }
}
