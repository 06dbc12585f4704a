package messagetext

/** The chat message text formatter, under the name ActionDispatcher kind 6 (its mention links) captures it by. */
typealias MessageTextBinder = app.message.formatting.MessageTextFormatter
