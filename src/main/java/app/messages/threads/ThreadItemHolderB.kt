/*
 * A document attachment row as its click listener reads it (SwitchingClickListener action 18): c() is its adapter
 * position; a tap reveals the options button and the timestamp for three seconds.
 */
package app.messages.threads

import android.view.View
import android.view.ViewGroup

interface ThreadItemHolderB {
    val binding: Views

    fun c(): Int

    interface Views {
        val rootLayout: ViewGroup
        val optionsButton: View
        val timestampView: View
    }
}
