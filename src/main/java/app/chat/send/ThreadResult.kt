/*
 * A class thread that was found or created between the user and the picked participants, as the first commit's
 * thread starters (submitAssignmentContinuation, threadCreatedTracker) match it.
 */
package app.chat.send

import app.chat.model.ChatThread

class ThreadResult(val thread: ChatThread)
