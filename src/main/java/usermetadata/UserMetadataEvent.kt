package usermetadata

/** An event of the user metadata screen, under the name merged lambdas import it by. */
typealias UserMetadataEvent = app.chat.events.UserMetadataEvent
