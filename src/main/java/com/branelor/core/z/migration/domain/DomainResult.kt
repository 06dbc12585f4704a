package com.branelor.core.z.migration.domain

/** The outcome of a domain call: its result, or the error it failed with. */
sealed class DomainResult<out T> {
    data class Success<out T>(val result: T) : DomainResult<T>()
    data class Failure(val error: Throwable) : DomainResult<Nothing>()
}
