/*
 * Lets this package refer to the rooms models' ChannelDetails type without importing it.
 */
package app.chat.thread

typealias ChannelDetails = rooms.classes.models.ChannelDetails
