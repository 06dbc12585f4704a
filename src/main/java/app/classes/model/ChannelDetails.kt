/*
 * Gives rooms.classes.models.ChannelDetails a name in this package; both names mean one type.
 */
package app.classes.model

typealias ChannelDetails = rooms.classes.models.ChannelDetails
