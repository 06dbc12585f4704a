/* A result's value, or null when it failed. */
package app.common

fun <T> toNullable(result: Result<T>): T? = result.getOrNull()
