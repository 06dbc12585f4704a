/*
 * A screen event that carries the newly current class and whether the global feed is showing.
 */
package app.attachments.ui

import channels.ChannelDetails

data class OnCurrentClassChanged(val currentClass: ChannelDetails, val isGlobalFeed: Boolean) :
    StreamsScreenEvent
