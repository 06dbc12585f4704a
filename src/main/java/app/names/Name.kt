package app.names

/** A name that app.bridge.ContextBound keeps as the context it was constructed with. */
class Name
