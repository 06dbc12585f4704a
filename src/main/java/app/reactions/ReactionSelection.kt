package app.reactions

/** The reactions picked on a message, under the package the composer lambdas import it from. */
typealias ReactionSelection = app.messages.ReactionSelection
