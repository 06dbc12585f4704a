/*
 * Intent sent when the screen opens, carrying the thread to load; ThreadInfoLoadLambda casts its
 * intent to this type.
 */
package app.chat.threadinfo

data class ScreenLoaded(val threadId: String) : ThreadInfoIntent
