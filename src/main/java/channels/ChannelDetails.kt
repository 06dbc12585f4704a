/*
 * Lets channel code refer to the classes module's channel details model by this package's name.
 */
package channels

typealias ChannelDetails = rooms.classes.models.ChannelDetails
