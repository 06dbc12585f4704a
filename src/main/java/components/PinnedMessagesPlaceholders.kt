/*
 * The pinned-message list's placeholders under the package the first commit's pinnedmessages lambdas import them
 * from; they are app/notes/ChatComposables.kt's.
 */
package components

import androidx.compose.runtime.Composable

/** A pinned message row that is not loaded yet. */
@Composable
fun LoadingPlaceholder() = app.notes.LoadingPlaceholder()

/** The row shown when a list has nothing to show. */
@Composable
fun EmptyStateMessage() = app.notes.EmptyStateMessage()

/** The row shown when a channel has no pinned messages. */
@Composable
fun EmptyPinnedMessages() = app.notes.EmptyPinnedMessages()
