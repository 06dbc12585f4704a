/*
 * What the thread info screen asks its view model to do; ScreenLoaded starts loading a thread.
 */
package app.chat.threadinfo

sealed interface ThreadInfoIntent
