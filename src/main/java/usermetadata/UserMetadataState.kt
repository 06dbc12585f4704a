package usermetadata

/** The user metadata screen's state, under the name merged lambdas import it by. */
typealias UserMetadataState = app.chat.events.UserMetadataState
