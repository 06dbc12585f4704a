package app.account

/** An organization the default-organization screen lists and saves: its name and id key. */
typealias Organization = app.model.NamedKey
