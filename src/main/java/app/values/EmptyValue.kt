package app.values

/** A value that holds nothing; app.util.EmptyHolder keeps the one shared instance. */
class EmptyValue
