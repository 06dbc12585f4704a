package app.lazy

/** What LazyHolder.createEmpty is declared to give; it throws before it makes one. */
class ChatTextFormatter
