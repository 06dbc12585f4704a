@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// WorkManager's check before a chain of work is written: content-URI-triggered work stays within the scheduler's limit (CaseRunner kind 22).
package app.settings.ui

import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.checkContentUriTriggerWorkerLimits

object WorkRecordWriter {
    @JvmStatic
    fun addChain(database: WorkDatabase, settings: Configuration, chain: WorkContinuationImpl) =
        checkContentUriTriggerWorkerLimits(database, settings, chain)
}
