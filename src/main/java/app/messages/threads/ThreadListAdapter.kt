/*
 * The attachment list of one message as its rows' click listener reads it (SwitchingClickListener actions 17-19):
 * s is the attachment at a position (null while not loaded), [mode] the side of the message.
 */
package app.messages.threads

interface ThreadListAdapter {
    val mode: ViewMode

    fun s(position: Int): Any?
}
