/*
 * A part of a screen state that is read asynchronously (attachment counts, pinned messages,
 * schedules): Loading until it is known.
 */
package app.ui

sealed interface LoadState

data object Loading : LoadState
