/*
 * An image attachment row as its click listener reads it (SwitchingClickListener action 19): c() is its adapter
 * position; a tap reveals the options and sent views and the timestamp for three seconds.
 */
package app.messages.threads

import android.view.View
import android.view.ViewGroup

interface ThreadItemHolderC {
    val binding: Views

    fun c(): Int

    interface Views {
        val rootLayout: ViewGroup
        val optionsView: View
        val sentView: View
        val timestampView: View
    }
}
