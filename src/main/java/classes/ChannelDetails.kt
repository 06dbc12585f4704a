/*
 * Gives the classes package the rooms models' ChannelDetails type under this name.
 */
package classes

typealias ChannelDetails = rooms.classes.models.ChannelDetails
