package app.common

/** The outcome of a repository call: the value it returned, or an error. */
typealias Outcome<T> = app.core.outcome.Outcome<T>
