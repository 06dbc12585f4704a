package app.chat.ui5

typealias ChannelDetails = rooms.classes.models.ChannelDetails
