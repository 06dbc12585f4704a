package formatting

/** The chat message text formatter, under the package the merged lambdas import it from. */
typealias MessageTextFormatter = app.message.formatting.MessageTextFormatter
