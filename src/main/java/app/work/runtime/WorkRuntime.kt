@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * WorkManager's runtime pieces under the names the merged callbacks use (CaseRunner kinds 22 and
 * 23: enqueueing a chain of work, and the force-stop clean-up): the manager, a chain of requests,
 * and the hand-off of new work to the schedulers.
 */
package app.work.runtime

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/** The manager the chain was made by. */
val WorkContinuationImpl.runtime: WorkManagerImpl get() = workManagerImpl

val WorkManagerImpl.database: WorkDatabase get() = workDatabase

val WorkManagerImpl.settings: Configuration get() = configuration

val WorkManagerImpl.context: Context get() = applicationContext

object SchedulerDispatch {
    /** Hands the eligible work in [database] to [schedulers]. */
    @JvmStatic
    fun schedule(settings: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(settings, database, schedulers)
}
