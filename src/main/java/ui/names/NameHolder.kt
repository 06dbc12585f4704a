package ui.names

/** Holds a name while it is being built. */
class NameHolder
