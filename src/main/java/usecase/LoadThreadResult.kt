/*
 * What reading one class chat thread gave, as the first commit's LoadThreadCoroutine reads it:
 * the thread, or an error.
 */
package usecase

import app.chat.model.ChatThread

sealed interface LoadThreadResult

object LoadThreadError : LoadThreadResult

class LoadThreadSuccess(val chatThread: ChatThread) : LoadThreadResult
