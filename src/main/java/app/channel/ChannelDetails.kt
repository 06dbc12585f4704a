// A class's channel details under the name app.flow2.FilteredFlow (kind 3) checks the id of.
package app.channel

typealias ChannelDetails = rooms.classes.models.ChannelDetails
