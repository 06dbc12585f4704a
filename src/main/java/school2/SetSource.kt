/*
 * Event carrying a channel state whose name becomes the state's source string.
 */
package school2

import app.ui4.ChannelState

data class SetSource(val source: ChannelState) : SchoolEvent
