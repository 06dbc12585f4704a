package channels

/** A channel search the chat client could not answer (its error is in value). */
typealias ChannelFailure = io.getstream.result.Result.Failure
