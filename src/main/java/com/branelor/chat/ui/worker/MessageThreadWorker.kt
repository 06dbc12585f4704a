/*
 * Runs message-thread background work as a WorkManager coroutine worker by executing
 * MessageThreadWork, built from this worker, inside coroutineScope. The repository is public so
 * that work can reach it, and its outcome becomes the Result.
 */
package com.branelor.chat.ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import app.chat.repository2.ChatRepositoryImpl
import worker.MessageThreadWork

internal class MessageThreadWorker(
    context: Context,
    params: WorkerParameters,
    val messageThreadRepository: ChatRepositoryImpl
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope(MessageThreadWork(this))
}
