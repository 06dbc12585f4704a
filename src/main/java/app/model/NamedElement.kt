package app.model

/** An element of the model known by a name; app.bridge.ContextBound keeps the name context it was made in. */
interface NamedElement
