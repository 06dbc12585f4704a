/*
 * What looking up the class thread between the picked recipients and the user gave, as the first
 * commit's ThreadOpenCoroutine reads it: the thread found, no thread with these participants yet
 * (cancelled: a new one is started), or a refused lookup.
 */
package app.chat.send

import app.chat.model.ChatThread

class SendOutcomeSuccess(val thread: ChatThread?) : SendOutcome

object SendOutcomeCancelled : SendOutcome

class SendOutcomeError(val code: Int) : SendOutcome
