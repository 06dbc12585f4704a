package app.messages.contacts

/** A class the user is in, as the class screens select it (the classes repository's model). */
typealias ChannelDetails = rooms.classes.models.ChannelDetails
