/*
 * A holder of a kind alone, before any school, section or remote is set on it (RemoteSource of kind
 * 14 starts from the one of kind 23).
 */
package app.support2

fun TaggedHolder(kind: Int): TaggedHolder = TaggedHolder(kind, Unit, Unit)
