/*
 * Makes the channel details model of rooms.classes.models available under this package's name.
 */
package app.events

typealias ChannelDetails = rooms.classes.models.ChannelDetails
