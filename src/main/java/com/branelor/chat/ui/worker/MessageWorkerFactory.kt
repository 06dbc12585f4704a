/*
 * Builds the chat workers whose constructors take the class chat repository (a class thread's
 * message, an assignment comment); WorkManager's default factory only knows the (Context,
 * WorkerParameters) constructor. Any other worker class gives null, so a DelegatingWorkerFactory
 * holding this factory falls through to the default one. The repository is read from its
 * provider each time a worker is made.
 */
package com.branelor.chat.ui.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.chat.repository2.ChatRepositoryImpl
import com.branelor.submit.assignment.worker.AssignmentMessageThreadWorker
import javax.inject.Provider

class MessageWorkerFactory(private val repository: Provider<ChatRepositoryImpl>) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        MessageThreadWorker::class.java.name -> MessageThreadWorker(appContext, workerParameters, repository.get())
        AssignmentMessageThreadWorker::class.java.name ->
            AssignmentMessageThreadWorker(appContext, workerParameters, repository.get())
        else -> null
    }
}
