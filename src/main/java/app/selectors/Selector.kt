/*
 * Function values that read a group's primary or secondary value or member count, a pair's second
 * element, or accept any group.
 */
package app.selectors

val alwaysTrue: (Group) -> Boolean = { true }

val classpathRoot: (Pair<*, Member>) -> Member = { it.second }

val first: (Group) -> Any? = { it.primary }

val second: (Group) -> Any? = { it.secondary }

val sizeOf: (Group) -> Int = { it.members().size }
