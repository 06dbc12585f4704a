/*
 * Posts a message of an assignment's comment thread in the background: the submit screen saves it
 * as pending in the class chat repository and enqueues this worker with its delivery id under
 * "message_id". A message the server refused, or one no longer waiting, fails the work.
 */
package com.branelor.submit.assignment.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.chat.repository2.ChatRepositoryImpl
import worker.sendPendingMessage

class AssignmentMessageThreadWorker(
    context: Context,
    params: WorkerParameters,
    val messageThreadRepository: ChatRepositoryImpl,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = sendPendingMessage(inputData, messageThreadRepository)
}
